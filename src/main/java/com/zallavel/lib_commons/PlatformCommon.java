/*
 * Contract that each ad platform's manager implements, so callers can drive any platform through
 * the same calls. It groups activity lifecycle hooks, SDK setup that reports through an
 * SfAdInitListener, and init-then-show pairs for rewarded video, interstitial, native, float icon
 * and banner ads. Each ad kind reports back through its own listener type. In SdkManagerTest, the
 * load or init of an ad always runs before the matching show.
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

/*
* 各广告平台的SDK管理类实现的接口
* */
public interface PlatformCommon {

    void requestPermission(Activity activity);

    void GetVerifiedInfo();

    void Login(Context context);

    void exit(Activity activity);

    void onDestroy(Activity activity);

    void onPause(Activity activity);

    void onResume(Activity activity);

    void onTerminate(Application application);

    /**
     * There are two setup paths: initDanJiSdk needs only the Application, while initSDK also takes
     * an Activity, a ViewGroup and a canRequest flag.
     */
    void initDanJiSdk(Application application, SfAdConfig sfAdConfig, SfAdInitListener sfAdInitListener);

    void initSDK(ViewGroup viewGroup, SfAdConfig sfAdConfig, Activity activity, SfAdInitListener sfAdInitListener, boolean canRequest);

    void showVideoAd(Activity activity, String videoAdStub, SfRewardVideoListener sfVideoListener);

    void initVideoAd(Activity activity, Map<String, String> videoAd, float viewWidth, float viewHeight, boolean isHorizontal, SfRewardVideoListener sfRewardVideoListener);

    void showInsertAd(Activity activity, String insertAdStub, SfInsertAdListener sfInsertAdListener);

    void initInsertAd(ViewGroup viewGroup, Map<String, String> insertAd, float viewWidth, float viewHeight, Activity activity, SfInsertAdListener sfInsertAdListener);

    void initNative(Activity activity, String nativeId, ViewGroup viewGroup);

    void showNative(Activity activity, SfAdInitListener sfAdInitListener);

    void hideNative(Activity activity);

    void resizeBanner(int l, int t, int r, int b);

    void showInterNative(Activity activity, SfAdInitListener sfAdInitListener);

    void hideInterNative(Activity activity);

    void initFloatIconAd(Activity activity, String iconAdId);

    void showFloatIconAd(Activity activity, String iconAdId, int marginX, int marginY);

    void hideFloatIconAd(String iconAdId);

    void jumpLeisureSubject();

    /**
     * originTop and originBottom are boxed Integer, so callers may pass null; width and height are
     * floats.
     */
    void initBanner(ViewGroup viewGroup, String bannerId, boolean isLandscape, boolean bannerAdTop, Integer originTop, Integer originBottom, float width, float height, Activity activity, SfBannerListener sfBannerListener);

    void loadBanner(Activity activity, ViewGroup group);

    void showExistBanner();

    void hideBanner();

    void destroyAd();
}
