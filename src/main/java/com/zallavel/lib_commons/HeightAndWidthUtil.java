/*
 * Stores the full display size and a banner view's measured size in shared static fields, then
 * moves the banner vertically. getScreenHeightAndWidth must run before a bottom-placed banner is
 * measured, since that placement subtracts from screenHeight, which stays null until set. The
 * banner size is read in a pre-draw listener once the view has non-zero dimensions.
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

public class HeightAndWidthUtil {

    public static Integer screenHeight;//手机屏幕的高度

    public static Integer screenWidth;//手机屏幕的宽度

    public static Integer bannerHeight = 0;//bannner的高度

    public static Integer bannerWidth = 0;//bannner的宽度

    public static void getScreenHeightAndWidth(Activity activity){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;// 屏幕宽度（像素）
        screenHeight = displayMetrics.heightPixels;// 屏幕高度（像素）
        Log.d("screen","--------------screenWidth=" + screenWidth + "------------------");
        Log.d("screen","--------------screenHeight=" + screenHeight + "-------------------");
    }

    /**
     * 获取bannerView的高度
     * @param bannerView
     * @param isInTop
     * @param offset
     */
    public static void getBannerHeightAndWidth(final View bannerView, final boolean isInTop, final Integer offset) {
        ViewTreeObserver viewTreeObserver = bannerView.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    // Per-listener flag so the banner is measured and moved once; the listener
                    // stays registered and repeats this check before every draw.
                    private boolean hasMeasured = false;//该bannerView是否已测量

                    @Override
                    public boolean onPreDraw() {
                        if (!hasMeasured) {
                            bannerHeight = bannerView.getMeasuredHeight();
                            bannerWidth = bannerView.getMeasuredWidth();
                            // A zero width or height means layout has not measured the view yet,
                            // so the check repeats on the next pre-draw.
                            if(bannerWidth!=0&&bannerHeight!=0){//说明bannerView已经测量好了
                                Log.d("screen","--------------bannerHeight=" + bannerHeight + "-------------------");
                                Log.d("screen","--------------bannerWidth=" + bannerWidth + "-------------------");
                                hasMeasured = true;
                                if(isInTop){
                                    if(offset!=null){
                                        bannerView.setY(offset);
                                    }
                                }else{
                                    if(offset!=null){
                                        // Example: screenHeight 2000, bannerHeight 150 and offset
                                        // 20 set the banner's y to 1830 within its parent.
                                        bannerView.setY(screenHeight - bannerHeight - offset);
                                    }else{
                                        bannerView.setY(screenHeight - bannerHeight);
                                    }
                                }
                            }
                        }
                        // Returning true lets the current frame proceed to draw.
                        return true;
                    }
                });
    }
}
