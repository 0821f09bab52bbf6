/*
 * Static facade that routes ad, login and lifecycle calls to one platform-specific PlatformCommon
 * implementation. The implementation is chosen from sfAdConfig.currentPlatform, built by
 * reflection on first use, and cached in _instance for all later calls. The public static fields
 * sfAdConfig, activity and viewGroup are shared state that callers must assign first: sfAdConfig
 * picks the platform, and activity and viewGroup are passed to most platform calls. Some methods
 * wrap the caller's listener in an adapter that forwards only selected callbacks, while others
 * hand it over unchanged.
 */
package com.zallavel.sdk_manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class PlatformManager {

    // 当前平台对象
    private static PlatformCommon _instance;

    // 广告配置对象
    public static SfAdConfig sfAdConfig;

    // 用于展示广告的布局
    public static ViewGroup viewGroup;

    // activity
    public static Activity activity;

    /**
     * 获取当前平台的SDK管理类
     * */
    private static synchronized PlatformCommon getInstance() {

        // Because the method is synchronized, concurrent first calls cannot build two instances. A
        // null sfAdConfig makes the switch below throw NullPointerException.
        if (_instance == null) {
            // 根据平台选择获取SDK
            switch (sfAdConfig.currentPlatform) {
                // Each case names a class that must be present, have a public no-argument
                // constructor and implement PlatformCommon, or getPlatformCommon throws.
                case _233:
                    _instance = getPlatformCommon("com.zallavel.lib_233_sdk.Platform233Manager");
                    break;
                case _4399:
                    _instance = getPlatformCommon("com.zallavel.lib_4399_sdk.Platform4399Manager");
                    break;
                case XIAOMI:
                    _instance = getPlatformCommon("com.zallavel.lib_xiaomi_sdk.XiaoMiManager");
                    break;
                case VIVO:
                    _instance = getPlatformCommon("com.zallavel.lib_vivo_sdk.VivoManager");
                    break;
                case OPPO:
                    _instance = getPlatformCommon("com.zallavel.lib_oppo_sdk.OppoManager");
                    break;
                case BYTEDANCE:
                    _instance = getPlatformCommon("com.zallavel.lib_gdt_sdk.GdtManager");
                    break;
                case GOOGLE:
                    _instance = getPlatformCommon("com.zallavel.sdkad.GoogleManager");
                    break;
                case OHAYOO:
                    _instance = getPlatformCommon("com.zallavel.lib_ohayoo_sdk.OppoManager");
                    break;
                // For any other platform value, _instance stays null and null is returned, so the
                // next call runs the switch again.
                default:
                    break;
            }
        }

        return _instance;
    }

    /**
     * Only onSucceed and onFailed reach the caller's listener; onClose from the platform is
     * dropped. canRequest is passed on unchanged.
     */
    public static void initSDK(SfAdInitListener sfAdInitListener,boolean canRequest) {
        getInstance().initSDK(viewGroup, sfAdConfig, activity, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                sfAdInitListener.onSucceed();
            }

            @Override
            public void onFailed(String msg) {
                sfAdInitListener.onFailed(msg);
            }

            @Override
            public void onClose() {
            }
        },canRequest);
    }

    public static void initBanner(boolean isLandscape, boolean isBannerInTop, Integer originTop, Integer originBottom, SfBannerListener sfBannerListener) {

        // The banner id comes from sfAdConfig. The caller's layout arguments go along with the
        // fixed values 0 and 60, and all three banner callbacks are forwarded.
        getInstance().initBanner(viewGroup, sfAdConfig.bannerId, isLandscape, isBannerInTop, originTop, originBottom, 0, 60, activity, new SfBannerListener() {
            @Override
            public void onBannerLoaded() {
                sfBannerListener.onBannerLoaded();
            }

            @Override
            public void onBannerFailed(String msg) {
                sfBannerListener.onBannerFailed(msg);
            }

            @Override
            public void onBannerClosed() {
                sfBannerListener.onBannerClosed();
            }
        });
    }

    public static void hideBanner() {
        getInstance().hideBanner();
    }

    public static void initInsertAd(Map<String, String> insertAd, SfAdInitListener sfAdInitListener) {
        // Maps the platform's SfInsertAdListener callbacks onto the caller's SfAdInitListener, so
        // the caller sees only success or failure.
        getInstance().initInsertAd(viewGroup, insertAd, 0, 0, activity, new SfInsertAdListener() {
            @Override
            public void onSucceed() {
                sfAdInitListener.onSucceed();
            }

            @Override
            public void onFailed(String msg) {
                sfAdInitListener.onFailed(msg);
            }
        });
    }

    public static void showInsertAd(String insertAdStub, SfInsertAdListener sfInsertAdListener) {
        // Unlike initInsertAd, this passes the caller's listener to the platform directly.
        getInstance().showInsertAd(activity, insertAdStub, sfInsertAdListener);
    }

    public static void initVideoAd(Map<String, String> videoAd, boolean isHorizontal, SfRewardVideoListener sfRewardVideoListener) {
        // The listener is passed as is here, while showVideoAd below wraps its listener.
        getInstance().initVideoAd(activity, videoAd, 0, 0, isHorizontal, sfRewardVideoListener);
    }

    public static void showVideoAd(String videoAdStub, SfRewardVideoListener sfRewardVideoListener) {
        // The wrapper forwards each of the five video callbacks one to one, with arguments
        // unchanged.
        getInstance().showVideoAd(activity, videoAdStub, new SfRewardVideoListener() {
            @Override
            public void onVideoAdLoaded() {
                sfRewardVideoListener.onVideoAdLoaded();
            }

            @Override
            public void onVideoAdShow() {
                sfRewardVideoListener.onVideoAdShow();
            }

            @Override
            public void onVideoAdReward() {
                sfRewardVideoListener.onVideoAdReward();
            }

            @Override
            public void onVideoAdSkip() {
                sfRewardVideoListener.onVideoAdSkip();
            }

            @Override
            public void onVideoAdFailed(String msg) {
                sfRewardVideoListener.onVideoAdFailed(msg);
            }
        });
    }

    public static void destroyAd() {
        getInstance().destroyAd();
    }

    public static void loadBanner() {
        getInstance().loadBanner(activity, viewGroup);
    }

    public static void showExistBanner() {
        getInstance().showExistBanner();
    }

    /**
     * 反射创建对象
     * */
    private static PlatformCommon getPlatformCommon(String clsName) {
        try {
            // forName, getConstructor and newInstance need the class to exist and to expose a
            // public no-argument constructor. Each reflective failure caught below is logged under
            // the tag "error".
            Class<?> cls=Class.forName(clsName);
            Constructor<?> constructor=cls.getConstructor();
            // If the class does not implement PlatformCommon, this cast throws ClassCastException,
            // which is not caught here.
            return (PlatformCommon) constructor.newInstance();
        } catch (ClassNotFoundException e) {
            Log.e("error","--------ClassNotFoundException--------"+e.getMessage());
        } catch (NoSuchMethodException e) {
            Log.e("error","--------NoSuchMethodException--------"+e.getMessage());
        } catch (IllegalAccessException e) {
            Log.e("error","--------IllegalAccessException--------"+e.getMessage());
        } catch (InstantiationException e) {
            Log.e("error","--------InstantiationException--------"+e.getMessage());
        } catch (InvocationTargetException e) {
            Log.e("error","--------InvocationTargetException-----"+e.getMessage());
        }
        // Reached only after one of the caught exceptions, so a failed build ends in
        // IllegalStateException naming the class rather than in a null result.
        throw new IllegalStateException("--------平台SDK无法创建--------" + clsName);
    }

    public static void initDanJiSDK(Application application, SfAdInitListener sfAdInitListener) {
        // Takes an Application instead of the shared activity, but still needs sfAdConfig to be
        // set because getInstance reads it. onClose is again not forwarded.
        getInstance().initDanJiSdk(application, sfAdConfig, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                sfAdInitListener.onSucceed();
            }

            @Override
            public void onFailed(String msg) {
                sfAdInitListener.onFailed(msg);
            }

            @Override
            public void onClose() {
            }
        });
    }


    /**
     * From here on, each method is a direct pass-through with no listener wrapping. Most of them
     * supply the shared activity, and initNative also supplies viewGroup.
     */
    public static void showInterNative(SfAdInitListener sfAdInitListener) {
        getInstance().showInterNative(activity, sfAdInitListener);
    }

    public static void hideInterNative() {
        getInstance().hideInterNative(activity);
    }
    public static void requestPermission() {
        getInstance().requestPermission(activity);
    }

    public static void login(Context context) {
        // Uses the caller's Context rather than the shared activity field.
        getInstance().Login(context);
    }

    public static void onDestroy() {
        getInstance().onDestroy(activity);
    }

    public static void jumpLeisureSubject() {
        getInstance().jumpLeisureSubject();
    }

    public static void GetVerifiedInfo() {
        getInstance().GetVerifiedInfo();
    }

    public static void exit() {
        getInstance().exit(activity);
    }

    public static void initIconAd(String adID) {
        getInstance().initFloatIconAd(activity, adID);
    }

    public static void showIconAd(String adID, int marginX, int marginY) {
        getInstance().showFloatIconAd(activity, adID, marginX, marginY);
    }

    public static void hideIconAd(String adID) {
        getInstance().hideFloatIconAd(adID);
    }

    public static void initNative(String adID){
        getInstance().initNative(activity, adID, viewGroup);
    }

    public static void showNative(SfAdInitListener sfAdInitListener){
        getInstance().showNative(activity, sfAdInitListener);
    }

    public static void hideNative(){
        getInstance().hideNative(activity);
    }

    /**
     * onPause and onResume pass on lifecycle events using the shared activity field, not a
     * parameter.
     */
    public static void onPause() {
        getInstance().onPause(activity);
    }

    public static void onResume() {
        getInstance().onResume(activity);
    }


}
