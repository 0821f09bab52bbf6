/*
 * Connects the app's shared ad interface, PlatformCommon, to the TTAdSdk ad library. It starts the
 * SDK, preloads rewarded and full-screen videos under caller-chosen keys, loads two express native
 * ads and a banner, and shows them on request. initSDK must run before any load call, because it
 * creates mTTAdNative, which every loader dereferences. Load callbacks put ready ads into keyed
 * maps or single fields; show methods take them out, attach listeners, display them, and on close
 * start a reload. Native and banner views sit in RelativeLayout wrappers that are switched between
 * GONE and VISIBLE.
 */
package com.zallavel.lib_gdt_sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zallavel.lib_commons.HeightAndWidthUtil;
import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.lib_gdt_sdk.dialog.DislikeDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 头条平台
* */
public class GdtManager implements PlatformCommon{

    private Context context;
    private boolean mIsLoaded = false;
    /**
     * Created by initSDK from the activity and also handed to SplashActivity. Every load method
     * calls through it, so any load before initSDK throws a NullPointerException.
     */
    private TTAdNative mTTAdNative;
    private  TTAdNative mTTAdNative2;
    /**
     * Outer banner container, rebuilt on each initBanner call and added to the caller's group when
     * the banner renders. The default dislike callback in bindDislike clears it.
     */
    private RelativeLayout mContainer;
    /**
     * Holds the bottom-aligned native ad view inside nativeParentView; loadNativeAd swaps the view
     * in as soon as the ad loads.
     */
    private RelativeLayout container;
    /**
     * Holds the centered native ad view inside nativeParentView2; its content is replaced only
     * when showInterNative's render succeeds.
     */
    private RelativeLayout container2;
    private TTRewardVideoAd mttRewardVideoAd = null;
    /**
     * Full-screen ad taken out of insertAdMap by the latest showInsertAd; destroyAd drops this
     * reference.
     */
    private TTFullScreenVideoAd mTTAd = null;
    /**
     * First ad from the latest banner load; loadBanner returns without doing anything while this
     * is null.
     */
    private TTNativeExpressAd ttBannerAd = null;
    private Button mCreativeButton;
    /**
     * Reward flag shared by every rewarded show. The completion, verify and arrival callbacks set
     * it, and onAdClose reads it and resets it.
     */
    private boolean isGetReward = false;
    /**
     * Maps a caller key (a key of videoIdMap) to a cached rewarded ad. showVideoAd removes the
     * entry, so each loaded ad is shown at most once.
     */
    private Map<String, TTRewardVideoAd> videoAdMap = new HashMap<>();
    /**
     * Maps a caller key (a key of insertIdMap) to a loaded full-screen ad; showInsertAd removes
     * the entry before showing it.
     */
    private Map<String, TTFullScreenVideoAd> insertAdMap = new HashMap<>();
    public Application application;
    /**
     * Root view stored by initSDK. The dislike callbacks pass it back into initNative when they
     * reload native ads.
     */
    private ViewGroup viewGroup;
    /**
     * Full-size hidden wrapper around container. Once it is non-null, initNative reuses the
     * existing wrappers instead of adding new ones.
     */
    private View nativeParentView;
    private View nativeParentView2;
    private Activity activity;
    /**
     * Slot size set by initVideoAd and reused by every rewarded reload.
     */
    private float width;
    private float height;
    /**
     * Chooses the slot orientation for rewarded and full-screen ads. Only initVideoAd sets it, so
     * before that call it is false and slots are vertical.
     */
    private boolean isHorizontal;
    private boolean mHasShowDownloadActive = false;
    /**
     * Layout params for mContainer: full width, aligned to the top or bottom, with optional
     * margins from initBanner.
     */
    private RelativeLayout.LayoutParams fLayout;
    /**
     * Centers bannerLayout horizontally inside mContainer.
     */
    private RelativeLayout.LayoutParams bannerLayoutParam;
    private ViewGroup bannerLayout;
    /**
     * Maps a caller key to an ad code id; loadVideoAd requests one slot per entry.
     */
    private Map<String,String> videoIdMap = new HashMap<>();
    /**
     * Maps a caller key to an ad code id for full-screen ads; loadInsertAd reloads from it after a
     * close.
     */
    private Map<String,String> insertIdMap = new HashMap<>();
    /**
     * Code id last passed to initNative; the dislike callbacks reuse it to reload.
     */
    String nativeId;
    /**
     * Fixed code id for the centered native ad. Every initNative call loads it, whatever id the
     * caller passes.
     */
    String nativeId2 = "947197557";
    /**
     * Bottom native ad from the latest load; showNative does nothing while it is null.
     */
    TTNativeExpressAd nativeAd;
    /**
     * Centered native ad from the latest load; showInterNative does nothing while it is null.
     */
    TTNativeExpressAd nativeAd2;
    /**
     * Left empty. initSDK asks for permissions instead when its canRequest flag is true.
     */
    @Override
    public void requestPermission(Activity activity) {

    }

    @Override
    public void GetVerifiedInfo() {

    }

    @Override
    public void Login(Context context) {

    }

    @Override
    public void exit(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onTerminate(Application application) {

    }

    /**
     * Starts the SDK in the same call (asyncInit is false) and forwards the result to the
     * listener. The config reads appId, appName and isDebug from SfAdConfig; the other settings
     * are fixed.
     */
    @Override
    public void initDanJiSdk(
            Application application,
            SfAdConfig sfAdConfig,
            final SfAdInitListener sfAdInitListener
    ) {

        TTAdSdk.init(application,
                new TTAdConfig.Builder()//必填，传入正确的AppID
                        .appId(sfAdConfig.appId)
                        // 必填，使用TextureView播放视频
                        .useTextureView(true)
                        // 必填，应用名称
                        .appName(sfAdConfig.appName)
                        //落地页主题
                        .titleBarTheme(1)
                        //是否显示通知
                        .allowShowNotify(false)
                        //Debug开关，正式上线建议关闭
                        .debug(sfAdConfig.isDebug)
                        //建议实现
                        .directDownloadNetworkType(4)
                        .supportMultiProcess(false)
                        .asyncInit(false)
                        .build(),
                new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        sfAdInitListener.onSucceed();
                    }

                    @Override
                    public void fail(int i, String s) {
                        // Only the message reaches the listener; the numeric error code is
                        // dropped.
                        sfAdInitListener.onFailed(s);
                    }
                }
        );

    }
    /**
     * Stores the root view and activity, optionally asks the SDK for permissions, and creates the
     * shared TTAdNative. The loaders below depend on that object.
     */
    @Override
    public void initSDK(
            ViewGroup viewGroup, SfAdConfig sfAdConfig,
            final Activity activity,
            final SfAdInitListener sfAdInitListener,
            boolean canRequest
    ) {
        this.viewGroup = viewGroup;

        //创建TTAdNative对象,用于调用广告请求接口
        if (canRequest) {
            TTAdSdk.getAdManager().requestPermissionIfNecessary(activity);
        }
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        // Hands the same instance to SplashActivity's static field, so splash ads load through
        // this object too.
        SplashActivity.mTTAdNative = mTTAdNative;
        this.activity = activity;
    }

    /**
     * Shows the cached rewarded ad for a caller key. The reward or skip outcome is decided when
     * the ad closes, and closing starts a reload of every configured slot.
     */
    @Override
    public void showVideoAd(
            final Activity activity,
            final String videoAdStub,
            final SfRewardVideoListener sfVideoListener
    ) {

        // videoAdStub is a caller key, as used in videoIdMap, not an ad code id.
        TTRewardVideoAd ttRewardVideoAd = videoAdMap.get(videoAdStub);

        if (ttRewardVideoAd == null) {
            // This requests every slot in videoIdMap, not just this key. Ads enter videoAdMap only
            // from the cached callback, so the lookup below finds one only if that callback has
            // already stored it; otherwise the caller gets "error".
            loadVideoAd(sfVideoListener);
            ttRewardVideoAd = videoAdMap.get(videoAdStub);
            if (ttRewardVideoAd == null) {
                sfVideoListener.onVideoAdFailed("error");
                return;
            }
        }
        // 激励视频只能展示一次，展示后从缓存移除，等待重新加载
        videoAdMap.remove(videoAdStub);
        // A new listener is attached on each show and captures this call's sfVideoListener.
        ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                sfVideoListener.onVideoAdShow();
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {

                // Whichever of onVideoComplete, onRewardVerify or onRewardArrived ran last decides
                // the outcome. For example, completion sets true, then onRewardVerify(false, ...)
                // sets false, so the caller gets onVideoAdSkip.
                if(isGetReward) {
                    // Resets the flag so the next rewarded show starts as not rewarded.
                    isGetReward = false;
                    sfVideoListener.onVideoAdReward();
                }else {
                    sfVideoListener.onVideoAdSkip();
                }

                // Refills videoAdMap for later shows. Load errors from this refill are reported to
                // the same listener as onVideoAdFailed.
                loadVideoAd(sfVideoListener);
            }

            @Override
            public void onVideoComplete() {
                isGetReward = true;
            }

            @Override
            public void onVideoError() {
                // Reports failure without reloading; the ad has already been removed from the map.
                sfVideoListener.onVideoAdFailed("error");
            }

            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                isGetReward = b;
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {
                isGetReward = b;
            }

            @Override
            public void onSkippedVideo() {
                // 跳过在onAdClose中回调
            }
        });


        //在获取到广告后展示
        ttRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");

    }

    /* *
     * width 广告视图的宽，单位dp
     * */
    private void loadVideoAd(final SfRewardVideoListener sfRewardVideoListener) {

        // Builds one preloading slot per key/code entry, using the stored size and orientation. If
        // videoIdMap is empty, nothing is requested.
        for (Map.Entry<String, String> entry : videoIdMap.entrySet()) {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(entry.getValue()) //广告位id
                    .setExpressViewAcceptedSize(width, height)
                    .setOrientation(isHorizontal? TTAdConstant.HORIZONTAL: TTAdConstant.VERTICAL) //设置激励视频方向
                    .setAdLoadType(TTAdLoadType.PRELOAD)
                    .build();

            //请求广告
            mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // Each failing slot reports separately, so loading three slots can call
                    // onVideoAdFailed up to three times.
                    sfRewardVideoListener.onVideoAdFailed(message);
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // The ad passed here is not stored. Only the cached overload below makes an ad
                    // available to showVideoAd.
                    mIsLoaded = false;
                    System.out.println("-------onRewardVideoAdLoad--------");
                }

                @Override
                public void onRewardVideoCached() {
                    mIsLoaded = true;
                    System.out.println("-------视频加载--------");

                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                    System.out.println("-------视频加载2--------");

                    mIsLoaded = true;
                    // Stores the ad under the caller key from the loop entry, replacing any ad
                    // still waiting under that key.
                    videoAdMap.put(entry.getKey(),ttRewardVideoAd);

                }
            });


        }
    }


    /**
     * Stores the rewarded configuration and starts the first load. Because it also sets
     * isHorizontal, it affects full-screen slots built later.
     */
    @Override
    public void initVideoAd(
            Activity activity,
            Map<String, String> videoAd,
            float viewWidth,
            float viewHeight,
            boolean isHorizontal,
            SfRewardVideoListener sfRewardVideoListener
    ) {

        System.out.println("-------初始化激励广告--------");
        // The caller's map object itself is kept, so later changes to it change which slots
        // reloads request.
        this.videoIdMap = videoAd;
        this.width = viewWidth;
        this.height = viewHeight;
        this.isHorizontal = isHorizontal;

        loadVideoAd(sfRewardVideoListener);
    }

    /**
     * Takes the loaded full-screen ad for a caller key out of the cache and shows it. If there is
     * none, it reports "noAd" without starting a load.
     */
    @Override
    public void showInsertAd(Activity activity, String insertAdStub, final SfInsertAdListener sfInsertAdListener) {

        mTTAd = insertAdMap.remove(insertAdStub);

        if(mTTAd != null) {
            mTTAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onAdClose() {
                    // Reloads every full-screen slot first, then reports success. The caller hears
                    // onSucceed only when the ad closes, and errors from this reload are only
                    // printed.
                    loadInsertAd();
                    sfInsertAdListener.onSucceed();

                }

                @Override
                public void onVideoComplete() {
                }

                @Override
                public void onSkippedVideo() {
                }
            });
            mTTAd.showFullScreenVideoAd(activity);
        } else {
            sfInsertAdListener.onFailed("noAd");
        }
    }

    /**
     * Remembers the key-to-code map for later reloads and requests one full-screen ad per entry at
     * the given size. Orientation comes from isHorizontal, so calling initVideoAd first decides
     * whether these slots are horizontal.
     */
    @Override
    public void initInsertAd(
            ViewGroup viewGroup, Map<String, String> insertAd,
            float viewWidth, float viewHeight,
            Activity activity,
            final SfInsertAdListener sfInsertAdListener
    ) {

        insertIdMap = insertAd;

        for (Map.Entry<String, String> entry : insertAd.entrySet()) {

            AdSlot adSlot;

            if (isHorizontal) {
                adSlot = new AdSlot.Builder()
                        .setCodeId(entry.getValue())
                        .setExpressViewAcceptedSize(viewWidth, viewHeight)
                        .setSupportDeepLink(true)
                        .setOrientation(TTAdConstant.HORIZONTAL)
                        .build();
            } else {

                adSlot = new AdSlot.Builder()
                        .setCodeId(entry.getValue())
                        .setExpressViewAcceptedSize(viewWidth, viewHeight)
                        .setSupportDeepLink(true)
                        .setOrientation(TTAdConstant.VERTICAL)
                        .build();
            }

            mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    System.out.println("------------insert--------------" + message + " " + code);
                    // Each failing slot calls onFailed, so several failures can arrive from one
                    // call.
                    sfInsertAdListener.onFailed(message);
                }

                //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
                @Override
                public void onFullScreenVideoCached() {
                }

                //视频广告素材加载到内存的回调
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    if (ad == null) {
                        return;
                    }

                    // Makes the ad available to showInsertAd under its caller key, replacing any
                    // earlier ad for that key.
                    insertAdMap.put(entry.getKey(),ad);
                }

                //视频广告完全加载完毕的回调，是否播放可在此回调后判断，播放更流畅，但可能会错过startTime参数
                //建议使用onFullScreenVideoAdLoad回调来确定广告加载成功
                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                }
            });

        }



    }

    /**
     * Repeats the initInsertAd requests for every entry in insertIdMap, but with a fixed 500 by
     * 500 size, and it only prints errors because there is no listener.
     */
    public void loadInsertAd() {
        for (Map.Entry<String, String> entry : insertIdMap.entrySet()) {

            AdSlot adSlot;

            if (isHorizontal) {
                adSlot = new AdSlot.Builder()
                        .setCodeId(entry.getValue())
                        .setExpressViewAcceptedSize(500, 500)
                        .setSupportDeepLink(true)
                        .setOrientation(TTAdConstant.HORIZONTAL)
                        .build();
            } else {

                adSlot = new AdSlot.Builder()
                        .setCodeId(entry.getValue())
                        .setExpressViewAcceptedSize(500, 500)
                        .setSupportDeepLink(true)
                        .setOrientation(TTAdConstant.VERTICAL)
                        .build();
            }
            mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

                @Override
                public void onError(int code, String message) {
                    System.out.println("--------------------------"+message+" "+code);

                }

                //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
                @Override
                public void onFullScreenVideoCached() {
                }

                //视频广告素材加载到内存的回调
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    if (ad == null) {
                        return;
                    }

                    insertAdMap.put(entry.getKey(),ad);
                }

                //视频广告完全加载完毕的回调，是否播放可在此回调后判断，播放更流畅，但可能会错过startTime参数
                //建议使用onFullScreenVideoAdLoad回调来确定广告加载成功
                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                }
            });

        }

    }
    /**
     * Makes sure both native wrappers exist in viewGroup, then loads the bottom ad from nativeId
     * and the centered ad from nativeId2. The dislike callbacks call it again to reload both.
     */
    @Override
    public void initNative(
            Activity activity,
            String nativeId,
            ViewGroup viewGroup
    ) {
        this.nativeId = nativeId;
        // 原生广告的父布局（默认隐藏），只创建一次
        if (nativeParentView == null) {
            container = new RelativeLayout(activity);
            container2 = new RelativeLayout(activity);
            // Bottom wrapper: container is pinned to the bottom of a full-size hidden layer.
            nativeParentView = addNativeParentView(activity, viewGroup, container, RelativeLayout.ALIGN_PARENT_BOTTOM);
            // Centered wrapper: container2 is centered in a second full-size hidden layer.
            nativeParentView2 = addNativeParentView(activity, viewGroup, container2, RelativeLayout.CENTER_IN_PARENT);
        }
        loadNativeAd(nativeId, false);
        loadNativeAd(nativeId2, true);
    }

    /**
     * Wraps child in a new full-size RelativeLayout, positions it by the given rule, hides the
     * wrapper and adds it to viewGroup. The returned wrapper is the view the show and hide methods
     * toggle.
     */
    private View addNativeParentView(Activity activity, ViewGroup viewGroup, View child, int rule) {
        RelativeLayout parent = new RelativeLayout(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // The one-argument addRule covers verb-only rules such as ALIGN_PARENT_BOTTOM and
        // CENTER_IN_PARENT.
        layoutParams.addRule(rule);
        parent.addView(child, layoutParams);
        parent.setVisibility(View.GONE);
        viewGroup.addView(parent, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        return parent;
    }

    /**
     * Requests one 300 by 300 express ad and keeps the first result. isInterNative picks the
     * target field: the centered ad is only stored, while the bottom ad's view is put into
     * container right away.
     */
    private void loadNativeAd(String adId, final boolean isInterNative) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId) //广告位id
                .setExpressViewAcceptedSize(300, 300)
                .build();

        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load errors are only printed; no caller is told, and the matching field keeps
                // its previous ad.
                System.out.println("------------native--------------" + message + " " + code);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                if (isInterNative) {
                    nativeAd2 = ads.get(0);
                } else {
                    nativeAd = ads.get(0);
                    // Clears the previous ad view so container holds one view at a time.
                    container.removeAllViews();
                    container.addView(nativeAd.getExpressAdView());
                }
            }
        });
    }

    /**
     * Renders the bottom native ad. The wrapper becomes visible and onSucceed fires only on render
     * success. If nativeAd is null, the listener is never called.
     */
    @Override
    public void showNative(Activity activity, SfAdInitListener sfAdInitListener) {
        //设置广告交互监听回调
        if(nativeAd != null) {
            nativeAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {

                }

                @Override
                public void onAdShow(View view, int type) {
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {

                    // Hides the wrapper on render failure; the caller is not notified.
                    nativeParentView.setVisibility(View.GONE);

                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {

                    if (nativeParentView != null) {
                        nativeParentView.setVisibility(View.VISIBLE);
                    }else {
                        nativeParentView.setVisibility(View.GONE);
                    }
                    sfAdInitListener.onSucceed();
                }
            });

            // Passing false selects the SDK's default dislike callback rather than the custom
            // dialog.
            bindNativeAdDislike(
                    nativeAd,
                    false,
                    activity,
                    new SfAdInitListener() {
                        @Override
                        public void onSucceed() {

                        }

                        @Override
                        public void onFailed(String message) {

                        }

                        @Override
                        public void onClose() {
                            // Runs when the user picks a dislike reason. It hides the wrapper and
                            // forwards onClose to the caller of showNative.
                            nativeParentView.setVisibility(View.GONE);
                            sfAdInitListener.onClose();
                        }
                    }
            );
            //进行view展示，注意调用顺序，在bindDislike之后调用
            nativeAd.render();
        }
    }

    /**
     * Only hides the wrapper; the ad and its view stay in place for a later showNative.
     */
    @Override
    public void hideNative(Activity activity) {
        if (nativeParentView != null) {
            nativeParentView.setVisibility(View.GONE);
        }

    }

    @Override
    public void resizeBanner(int l, int t, int r, int b) {

    }

    /**
     * Renders the centered native ad. Unlike showNative, the rendered view is swapped into
     * container2 only on render success, and then onSucceed fires.
     */
    @Override
    public void showInterNative(final Activity activity, final SfAdInitListener sfAdInitListener) {
        if(nativeAd2 != null) {
            //设置广告交互监听回调
            nativeAd2.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {

                }

                @Override
                public void onAdShow(View view, int type) {
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {

                    // Hides the centered wrapper on render failure; the caller is not notified.
                    nativeParentView2.setVisibility(View.GONE);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {

                    if (nativeParentView2 != null) {
                        nativeParentView2.setVisibility(View.VISIBLE);
                    }else {
                        nativeParentView2.setVisibility(View.GONE);
                    }
                    // 替换为渲染后的广告view
                    container2.removeAllViews();

                    // Puts the rendered view, not the express view taken at load time, into the
                    // emptied container2.
                    container2.addView(view);
                    sfAdInitListener.onSucceed();

                }
            });
            bindInterNativeAdDislike(
                    nativeAd2,
                    false,
                    activity,
                    new SfAdInitListener() {
                        @Override
                        public void onSucceed() {

                        }

                        @Override
                        public void onFailed(String message) {

                        }

                        @Override
                        public void onClose() {
                            // Dislike selection hides the centered wrapper and reports onClose to
                            // the caller of showInterNative.
                            nativeParentView2.setVisibility(View.GONE);
                            sfAdInitListener.onClose();
                        }
                    }
            );
            //进行view展示，注意调用顺序，在bindDislike之后调用
            nativeAd2.render();
        }

    }

    /**
     * Only hides the centered wrapper; nativeAd2 is kept.
     */
    @Override
    public void hideInterNative(Activity activity) {
        if (nativeParentView2 != null) {
            nativeParentView2.setVisibility(View.GONE);
        }

    }

    @Override
    public void initFloatIconAd(Activity activity, String iconAdId) {

    }

    @Override
    public void showFloatIconAd(Activity activity, String iconAdId, int marginX, int marginY) {

    }

    @Override
    public void hideFloatIconAd(String iconAdId) {

    }

    @Override
    public void jumpLeisureSubject() {

    }

    /**
     * Used for the banner ad. It binds the default dislike handling, and only for interaction type
     * 4 does it add a download listener that records the first active download.
     */
    private void bindAdListener (TTNativeExpressAd ad, Activity mContext) {
        bindDislike(ad,false,mContext);
        // 仅下载类广告（交互类型 4）监听下载状态
        if (ad.getInteractionType() != 4){
            return;
        }
        //在满足广告展示条件的情况下调用
        //如果是下载类型的广告，可以监听下载状态，更新信息
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }
        });
    }

    /**
     * With customStyle, it binds a DislikeDialog only when the ad offers at least one filter word,
     * and otherwise returns with no dislike handling. Without it, the SDK's default dislike
     * callback is used. Either way, a chosen reason clears mContainer, which removes the banner
     * while mContainer stays attached.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle,final Activity mContext) {
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(mContext, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    mContainer.removeAllViews();
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(mContext, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //用户选择不喜欢原因后，移除广告展示
                mContainer.removeAllViews();
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Binds dislike handling for the centered native ad. The custom-dialog path only clears and
     * hides it. The default path also drops nativeAd2, reloads through initNative and reports
     * onClose.
     */
    public void bindInterNativeAdDislike(
            TTNativeExpressAd ad,
            boolean customStyle,
            Activity mContext,
            final SfAdInitListener sfAdInitListener
    ) {
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(mContext, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    container2.removeAllViews();
                    // Hides the wrapper as well, since an empty but visible full-size wrapper
                    // would stay in the hierarchy.
                    nativeParentView2.setVisibility(View.GONE);

                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(mContext, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //用户选择不喜欢原因后，移除广告展示
                container2.removeAllViews();
                nativeParentView2.setVisibility(View.GONE);
                // Drops the disliked ad so showInterNative does nothing until the reload below
                // stores a new one.
                nativeAd2 = null;
                // Reloads both native slots. The wrappers are reused because nativeParentView is
                // non-null, and the bottom ad's container also gets a new view when its load
                // returns.
                initNative(mContext, nativeId,viewGroup);

                // Called after the reload has been started, so the caller is told of the close
                // last.
                sfAdInitListener.onClose();

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Mirrors bindInterNativeAdDislike for the bottom ad, working on container, nativeParentView
     * and nativeAd.
     */
    public void bindNativeAdDislike(
            TTNativeExpressAd ad,
            boolean customStyle,
            Activity mContext,
            final SfAdInitListener sfAdInitListener
    ) {
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(mContext, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    container.removeAllViews();
                    nativeParentView.setVisibility(View.GONE);

                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(mContext, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //用户选择不喜欢原因后，移除广告展示
                container.removeAllViews();
                nativeParentView.setVisibility(View.GONE);
                // Drops the disliked ad so showNative does nothing until the reload stores a new
                // one.
                nativeAd = null;
                // Reloads both native slots with the stored id; the centered ad is replaced as
                // well.
                initNative(mContext, nativeId,viewGroup);

                sfAdInitListener.onClose();

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onCancel() {

            }
        });
    }


    ////////////////////////////////////////Banner//////////////////////////////////////////////////////

    @Override
    public void initBanner(ViewGroup viewGroup, String bannerId, boolean isLandscape, boolean bannerAdTop, Integer originTop, Integer originBottom, float width, float height, final Activity activity, final SfBannerListener sfBannerListener) {


        // The slot is full screen width by one twenty-second of screen height, using integer
        // division. For example, 1080 by 2340 gives 1080 by 106, since 2340 / 22 = 106.36.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(bannerId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(HeightAndWidthUtil.screenWidth.intValue(), HeightAndWidthUtil.screenHeight.intValue() / 22)
                .build();

        // The load starts before the layouts below are built. Its callback only stores the first
        // ad and binds listeners; loadBanner renders it later.
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                sfBannerListener.onBannerFailed(message);

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                ttBannerAd = ads.get(0);
                // Binds default dislike handling and, for download ads, a download listener before
                // the banner is rendered.
                bindAdListener(ttBannerAd,activity);
            }
        });

        // A new outer container is made on each call; the previous one is not removed from any
        // parent here.
        mContainer = new RelativeLayout(activity);
        fLayout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );



        // bannerAdTop decides which edge of the parent the banner hugs.
        fLayout.addRule(
                bannerAdTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM,
                RelativeLayout.TRUE
        );

        bannerLayout = new RelativeLayout(activity);
        bannerLayoutParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        bannerLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // Null margins leave the defaults; both margins can apply, though only the one on the
        // aligned edge moves the banner.
        if (originBottom != null) {
            fLayout.bottomMargin = originBottom;
        }

        if (originTop != null) {
            fLayout.topMargin = originTop;
        }

    }

    /**
     * Renders the loaded banner and attaches it to group on render success. If the load has not
     * finished yet, nothing is shown.
     */
    @Override
    public void loadBanner(Activity activity, final ViewGroup group) {
        if (ttBannerAd == null) {
            return;
        }

        ttBannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if (view != null) {
                    // Nests the rendered view into bannerLayout, bannerLayout into mContainer, and
                    // mContainer into the caller's group.
                    bannerLayout.addView(view,bannerLayoutParam);
                    mContainer.addView(bannerLayout,fLayout);
                    group.addView(mContainer);
                }
            }
        });

        // Rendering comes after the listener is set, so the render result reaches onRenderSuccess.
        ttBannerAd.render();

    }

    /**
     * Only shows or hides views built by an earlier initBanner and attached by loadBanner; it does
     * nothing before initBanner.
     */
    @Override
    public void showExistBanner() {
        if (mContainer != null) {
            mContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideBanner() {
        if (mContainer != null) {
            mContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Only drops the references to the rewarded ad field, the current full-screen ad and the
     * banner ad. The cached maps, native ads and attached views keep theirs, and no SDK release
     * call is made.
     */
    @Override
    public void destroyAd() {

        if (mttRewardVideoAd != null) {
            mttRewardVideoAd = null;
        }

        if (mTTAd != null) {
            mTTAd = null;
        }

        if (ttBannerAd != null) {
            ttBannerAd = null;
        }
    }

}
