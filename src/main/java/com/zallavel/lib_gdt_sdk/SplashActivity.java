/*
 * Full-screen activity that loads a splash ad through the static TTAdNative, using
 * sfAdConfig.splashId, and puts the ad's view into a FrameLayout built in code. It finishes on a
 * load error, a skip or a time-out, which uncovers the activity beneath. Both static fields must
 * be set before the activity starts.
 */
package com.zallavel.lib_gdt_sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.zallavel.lib_commons.SfAdConfig;

/*
* 开屏广告，结束后回到游戏
* */
public class SplashActivity extends Activity {

    public static SfAdConfig sfAdConfig;
    public static TTAdNative mTTAdNative;

    private FrameLayout mSplashContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mSplashContainer = new FrameLayout(this);
        setContentView(mSplashContainer);

        // With an empty splashId, SdkManagerTest expects onError and thus an immediate finish.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(sfAdConfig.splashId)
                .build();
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                System.out.println("------------splash--------------" + message + " " + code);
                finish();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // The ad view enters the container only once it has loaded; until then the screen
                // holds an empty FrameLayout.
                mSplashContainer.addView(ad.getSplashView());
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdSkip() {
                        finish();
                    }

                    @Override
                    public void onAdTimeOver() {
                        finish();
                    }
                });
            }
        });
    }
}
