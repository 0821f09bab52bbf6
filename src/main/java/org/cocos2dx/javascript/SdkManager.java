/*
 * Static bridge between the Cocos2d-x JavaScript game and an ad platform wrapper. Methods called
 * from script move onto the Android UI thread through appActivity and call PlatformManager to
 * load, show or hide banner, interstitial, rewarded video, native and icon ads. Outcomes go back
 * to the game by evaluating a call such as funName(true) on the GL thread through
 * Cocos2dxJavascriptJavaBridge. The static appActivity must be non-null before any method that
 * posts through it runs, otherwise the call throws a NullPointerException. videoMap and insertMap
 * keep their slot ids under key "1", which is the same key that showVideoAd and showInsertAd
 * request.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.zallavel.lib_commons.HeightAndWidthUtil;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.lib_commons.UserUtils;
import com.zallavel.sdk_manager.PlatformManager;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SdkManager {

    /**
     * Rewarded-video slot ids keyed by the name the show path requests ("1"). preLoadVideoAd and
     * the "skip" failure path both overwrite that single key rather than adding entries.
     */
    public static Map<String, String> videoMap = new HashMap<String, String>();
    /**
     * Interstitial slot ids. preloadInsertAd rewrites key "1" after every showInsertAd call.
     */
    public static Map<String, String> insertMap = new HashMap<String, String>();
    /**
     * Every UI-thread and GL-thread hop in this class goes through this activity, including the
     * ones in the nested runnables, so it must be assigned before any such method runs.
     */
    public static AppActivity appActivity;
    /**
     * Assigned to the Application instance in SfApplication.onCreate.
     */
    public static Context context;
    private static Application application;
    private static boolean isInitSuccess = false;
    /**
     * Holds the outcome of the most recent banner callback: true after onBannerLoaded, false after
     * onBannerFailed.
     */
    private static boolean isLoadBannerSuccess = false;
    /**
     * Stays true until the first showBanner run clears it. It is read and written only inside
     * showBanner's UI-thread runnable.
     */
    private static boolean loadFirst = true;
    private static int count = 0;

    public SdkManager() {
    }


    public static void initUMengSdk(Context applicationContext, String key, String secret, int umLog,
                                    String pushSecret) {
    }


    /**
     * Passes the application to PlatformManager.initDanJiSDK. The outcome is only logged under tag
     * "---", so callers get no success or failure signal.
     */
    public static void initDanJiSDK(Application application) {
        PlatformManager.initDanJiSDK(application, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.d("---", "---------init DanJiSDK success----- ");
            }

            @Override
            public void onFailed(String s) {
                Log.d("---", "----------init DanJiSDK failed----------- " + s);
            }

            @Override
            public void onClose() {

            }
        });
    }


    /**
     * Forwards shouldRequest unchanged to PlatformManager.initSDK. Success and failure are only
     * logged, and close does nothing.
     */
    public static void initSdk(boolean shouldRequest) {
        PlatformManager.initSDK(new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.d("---", "------------init SDK success------------ ");
            }

            @Override
            public void onFailed(String s) {
                Log.d("---", "------------init SDK failed------------ " + s);
            }

            @Override
            public void onClose() {

            }
        }, shouldRequest);
    }

    /**
     * Builds a one-entry map on the UI thread and prints it after eventId; nothing else is done
     * with it. A null key becomes "userC" and a null value becomes "1". The keys userA to userD
     * map to themselves, and any other key is kept as given. For example, key "x" with a null
     * value prints the eventId followed by {x=1}.
     */
    public static void onEventObject(final String eventId, final String key,
                                     final String value) {
        Log.d("---", "------------onEventObject------------ "
                + eventId);
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String temp = key;
                String tempValue = value;
                Map<String, String> map = new HashMap<String, String>();
                if (key != null) {
                    if (key.equals("userA")) {
                        temp = "userA";
                    } else if (key.equals("userB")) {
                        temp = "userB";
                    } else if (key.equals("userC")) {
                        temp = "userC";
                    } else if (key.equals("userD")) {
                        temp = "userD";
                    }
                } else {
                    temp = "userC";
                }
                if (value == null) {
                    tempValue = "1";
                }
                map.put(temp, tempValue);
                System.out.println("---------------" + eventId + map.toString());
            }
        });


    }

    /**
     * Writes the primary slot back under key "1" and reloads it through initVideoAd.
     * ShowVideoAdRunnable calls this after each reward, which also undoes a backup slot set by a
     * "skip" failure.
     */
    public static void preLoadVideoAd() {
        videoMap.put("1", "YOUR_AD_SLOT_ID");
        SdkManager.initVideoAd(videoMap, false, new SfRewardVideoListener() {
            @Override
            public void onVideoAdLoaded() {
            }

            @Override
            public void onVideoAdShow() {
            }

            @Override
            public void onVideoAdReward() {

            }

            @Override
            public void onVideoAdFailed(String message) {

            }

            @Override
            public void onVideoAdSkip() {
            }
        });
    }

    /**
     * Rewrites the interstitial slot and loads it. initInsertAd takes the zero width and height
     * but passes only the map on to the platform.
     */
    public static void preloadInsertAd() {
        insertMap.put("1", "YOUR_INSERT_AD_SLOT_ID");
        SdkManager.initInsertAd(insertMap, 0, 0);
    }

    public static void preloadNativeAd() {
    }

    public static void preloadBanner() {
    }


    /**
     * Sets up the banner with the fixed arguments false, false, null and 0, and mirrors the load
     * result in isLoadBannerSuccess.
     */
    public static void initBanner() {
        PlatformManager.initBanner(false, false, null, 0, new SfBannerListener() {
            @Override
            public void onBannerLoaded() {
                isLoadBannerSuccess = true;
            }

            @Override
            public void onBannerFailed(String message) {
                isLoadBannerSuccess = false;
            }

            @Override
            public void onBannerClosed() {
            }
        });
    }

    /**
     * Hands adMap to PlatformManager.initInsertAd. All three callbacks are empty, so this method
     * reports nothing back to script.
     */
    public static void initInsertAd(Map<String, String> adMap, float width,
                                    float height) {
        PlatformManager.initInsertAd(adMap, new SfAdInitListener() {
            @Override
            public void onSucceed() {
            }

            @Override
            public void onFailed(String s) {
            }

            @Override
            public void onClose() {

            }
        });
    }


    /**
     * 视频广告初始化
     *
     * @param map          广告位映射
     * @param isHorizontal 是否横屏
     * @param listener     回调（未使用）
     */
    public static void initVideoAd(Map<String, String> map, boolean isHorizontal,
                                   SfRewardVideoListener listener) {
        // Registers a new listener whose callbacks are all empty, so the load itself sends nothing
        // to JavaScript. Playback results come from ShowVideoAdRunnable.
        PlatformManager.initVideoAd(map, isHorizontal, new SfRewardVideoListener() {
            /**
             * 加载成功
             */
            @Override
            public void onVideoAdLoaded() {

            }

            /**
             * 播放开始
             */
            @Override
            public void onVideoAdShow() {

            }

            /**
             * 获得奖励
             */
            @Override
            public void onVideoAdReward() {

            }

            /**
             * 加载失败
             * @param s
             */
            @Override
            public void onVideoAdFailed(String s) {

            }

            /**
             * 视频跳过
             */
            @Override
            public void onVideoAdSkip() {

            }
        });
    }

    /**
     * 播放视频广告：获得奖励以 true 回调 JS 函数，无网络、跳过或失败时无参回调
     *
     * @param funName   回调的JS函数名
     * @param videoAdId 未使用
     */
    public static void showVideoAd(final String funName, final String videoAdId) {
        // Connectivity is checked on the calling thread before any ad request is made. The two
        // outcomes are chosen between two runnables that are both posted to the UI thread.
        ConnectivityManager connectivityManager = (ConnectivityManager) appActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network. Both that case and a
        // network that is not connected take the no-network path, which calls funName() with no
        // argument.
        if (networkInfo == null || !networkInfo.isConnected()) {
            appActivity.runOnUiThread(new NoNetworkRunnable(funName));
        } else {
            appActivity.runOnUiThread(new ShowVideoAdRunnable(funName));
        }
    }

    /**
     * 初始化巨量引擎原生广告
     *
     * @param nativeAdId
     */
    public static void initNative(String nativeAdId) {
        PlatformManager.initNative(nativeAdId);
    }

    /**
     * 展示巨量引擎原生广告
     */
    public static void showNative() {

        // The success and close handlers post empty runnables to the GL thread, and failure does
        // nothing, so the script receives no result. showInterNative below follows the same
        // pattern.
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showNative(new SfAdInitListener() {
                    @Override
                    public void onSucceed() {
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void onFailed(String s) {

                    }

                    @Override
                    public void onClose() {
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 隐藏巨量引擎原生广告
     */
    public static void hideNative() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideNative();
            }
        });
    }

    /**
     * 展示巨量引擎全屏原生广告
     */
    public static void showInterNative() {

        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showInterNative(new SfAdInitListener() {
                    @Override
                    public void onSucceed() {
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void onFailed(String s) {

                    }

                    @Override
                    public void onClose() {
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 隐藏巨量引擎全屏原生广告
     */
    public static void hideInterNative() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideInterNative();
            }
        });
    }


    /**
     * 安卓原生ICON配置
     */
    public static void initIconAd(String iconAdId) {
        PlatformManager.initIconAd(iconAdId);
    }

    /**
     * 显示安卓原生ICON（忽略传入坐标，固定在屏幕右上角）
     */
    public static void showIconAd(String iconAdId, int x, int y) {
        // Places the icon at x = screen width minus 100 and y = 0. For example, a screen width of
        // 1080 puts it at (980, 0).
        PlatformManager.showIconAd(iconAdId, HeightAndWidthUtil.screenWidth.intValue() - 100, 0);
    }


    /**
     * 隐藏安卓原生ICON
     */
    public static void hideIconAd(String iconAdId) {
        PlatformManager.hideIconAd(iconAdId);
    }


    public static void onPause() {
        PlatformManager.onPause();
    }

    public static void onResume() {
        PlatformManager.onResume();
    }

    public static void showBanner() {
        // 首次调用加载banner，之后直接展示已有banner
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadFirst) {
                    loadFirst = false;
                    PlatformManager.loadBanner();
                } else {
                    // showExistBanner posts a second runnable, so on later calls the banner shows
                    // one UI message-queue turn after this runnable ends.
                    showExistBanner();
                }
            }
        });

    }

    /**
     * Posts to the UI thread itself, so it can be called directly from script as well as from
     * showBanner.
     */
    public static void showExistBanner() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showExistBanner();
            }
        });
    }

    /**
     * Shows the interstitial registered under key "1"; insertAdId is not read. funName(1) runs on
     * the GL thread after both success and failure, so the script resumes either way.
     */
    public static void showInsertAd(final String funName, String insertAdId) {
        System.out.println("-------showIn--------");
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showInsertAd("1", new SfInsertAdListener() {
                    @Override
                    public void onSucceed() {
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString(funName
                                        + "(1)");
                            }
                        });
                    }

                    @Override
                    public void onFailed(String s) {
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString(funName
                                        + "(1)");
                            }
                        });
                    }
                });

                // The reload starts right after the show is requested, without waiting for either
                // callback.
                preloadInsertAd();
            }
        });

    }

    public static void hideBanner() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideBanner();
            }
        });
    }

    public static void showKeFu() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // initAssets and showUserPrivate take the same file name, so the two must be kept
                // in step if the file changes.
                UserUtils.initAssets(appActivity, "kefu.txt");
                UserUtils.showUserPrivate(appActivity, "kefu.txt", "客服邮箱");
            }
        });
    }

    public static void showUserProxy() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same pairing as showKeFu, but with the privacy-policy text file and title.
                UserUtils.initAssets(appActivity, "yszc.txt");
                UserUtils.showUserPrivate(appActivity, "yszc.txt", "隐私政策");
            }
        });

    }

    /**
     * Runs on the UI thread: it shows a short network-error toast, then calls funName() with no
     * argument on the GL thread. This is the same empty call the script receives on a video skip
     * or failure.
     */
    static class NoNetworkRunnable implements Runnable {
        final String funName;

        NoNetworkRunnable(final String funName) {
            this.funName = funName;
        }
        @Override
        public void run() {
            Toast.makeText(SdkManager.appActivity, "当前网络异常", Toast.LENGTH_SHORT).show();
            SdkManager.appActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(funName + "()");
                }
            });
        }
    }

    /**
     * Requests the video for key "1" and maps its events to JavaScript. A reward gives
     * funName(true), while a skip or any failure gives funName(); load and show events send
     * nothing.
     */
    static class ShowVideoAdRunnable implements Runnable {
        final String funName;

        ShowVideoAdRunnable(final String funName) {
            this.funName = funName;
        }

        @Override
        public void run() {
            PlatformManager.showVideoAd("1", new SfRewardVideoListener() {
                @Override
                public void onVideoAdLoaded() {

                }

                @Override
                public void onVideoAdShow() {

                }

                @Override
                public void onVideoAdReward() {
                    System.out.println("------------------3-----------------");
                    // The reload starts before the script is notified, so the next ad is already
                    // loading while the game handles the reward.
                    SdkManager.preLoadVideoAd();
                    SdkManager.appActivity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(funName + "(true)");
                        }
                    });
                }

                @Override
                public void onVideoAdFailed(String s) {
                    System.out.println("------------------5-----------------" + s);
                    String msg = "当前暂无广告，请稍后再试";
                    // The failure string selects the toast text: "onFrequency" gives the
                    // too-frequent text, "noNet" gives the network-error text, and any other
                    // string, "skip" included, keeps the generic no-ad text.
                    if ("onFrequency".equals(s)) {
                        msg = "请求广告频繁，请稍后再试";
                    } else if ("noNet".equals(s)) {
                        msg = "当前网络异常";
                    } else if ("skip".equals(s)) {
                        // 切换到备用广告位重新加载
                        SdkManager.videoMap.put("1", "YOUR_BACKUP_AD_SLOT_ID");
                        // The backup slot stays under key "1" until the next reward, when
                        // preLoadVideoAd writes the primary slot back. After this reload the
                        // branch still falls through to the toast and the funName() call.
                        SdkManager.initVideoAd(SdkManager.videoMap, false, new SfRewardVideoListener() {
                            @Override
                            public void onVideoAdLoaded() {
                            }

                            @Override
                            public void onVideoAdShow() {
                            }

                            @Override
                            public void onVideoAdReward() {
                            }

                            @Override
                            public void onVideoAdFailed(String s) {
                            }

                            @Override
                            public void onVideoAdSkip() {
                            }
                        });
                    }
                    // Every failure branch reaches this toast and the empty funName() call. The
                    // script can therefore treat a missing argument as "no reward".
                    Toast.makeText(SdkManager.appActivity, msg, Toast.LENGTH_SHORT).show();
                    SdkManager.appActivity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(funName + "()");
                        }
                    });
                }

                @Override
                public void onVideoAdSkip() {
                    // A user skip shows no toast and starts no reload, unlike the "skip" failure
                    // string; it only sends funName().
                    System.out.println("------------------4-----------------");
                    SdkManager.appActivity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(funName + "()");
                        }
                    });
                }
            });
        }
    }
}
