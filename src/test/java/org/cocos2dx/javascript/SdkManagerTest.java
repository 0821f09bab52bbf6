/*
 * Runs the game activity under Robolectric and calls SdkManager and PlatformManager as the game's
 * script would, checking the answers those calls produce. Answers are read from what was logged
 * under the tag "evalString", user messages from toasts and dialogs. Ad views are counted as the
 * views in the content view whose text contains "广告". Static state is reset before each test
 * because it outlives a single test in the same process.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zallavel.lib_commons.HeightAndWidthUtil;
import com.zallavel.lib_commons.Platform;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_gdt_sdk.SplashActivity;
import com.zallavel.sdk_manager.PlatformManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The game as its script drives it: AppActivity started as the app starts it, then SdkManager's calls. */
@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {

    private AppActivity game;

    @Before
    public void startGame() throws Exception {
        // as in a new process: no platform made yet, no banner loaded yet
        setStatic(PlatformManager.class, "_instance", null);
        setStatic(SdkManager.class, "loadFirst", true);
        game = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Idling lets the work posted during the game's start finish before any test step runs.
        idle();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        // getDeclaredField plus setAccessible lets the test write static fields that are not
        // public; a null target means the field is static.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last script handed to the JS engine. */
    private static String lastScript() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("evalString");
        // Only the newest entry counts, so each check sees the answer of the latest call; null
        // means no script has been sent yet.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    /** The ad views that show in the view group. */
    private static List<View> shownAds(ViewGroup viewGroup) {
        ArrayList<View> views = new ArrayList<>();
        // This is a case-insensitive substring match on view text, so every ad view carrying "广告"
        // is counted once.
        viewGroup.findViewsWithText(views, "广告", View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    @Test
    public void gameStartInitialisesAdsAndShowsSplash() {
        assertSame(game, SdkManager.appActivity);
        assertSame(game, PlatformManager.activity);
        assertSame(game.findViewById(android.R.id.content), PlatformManager.viewGroup);
        assertTrue(HeightAndWidthUtil.screenWidth > 0 && HeightAndWidthUtil.screenHeight > 0);
        // The first log under the tag "---" must be the setup message of initDanJiSDK.
        assertEquals("---------init DanJiSDK success----- ", ShadowLog.getLogsForTag("---").get(0).msg);

        // AppActivity's start request is read off its shadow and then built as a real activity.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        idle();
        // The splash shows exactly one ad view and stays open until 3 simulated seconds pass; then
        // its time-out finishes it.
        assertEquals(1, shownAds((ViewGroup) splash.findViewById(android.R.id.content)).size());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashFinishesWhenNoAdLoads() {
        // sfAdConfig is still the one shared by the game started in startGame; an empty slot id
        // makes the load fail and the splash close.
        SplashActivity.sfAdConfig.splashId = "";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rewardedVideoAnswersTrueOnRewardAndNothingWithoutAd() {
        // With nothing preloaded, the script gets an empty call and a toast tells the user that no
        // ad is ready.
        SdkManager.showVideoAd("onVideo", "1");
        idle();
        assertEquals("onVideo()", lastScript());
        assertEquals("当前暂无广告，请稍后再试", ShadowToast.getTextOfLatestToast());

        // The preload needs an idle to finish before show can find the ad.
        SdkManager.preLoadVideoAd();
        idle();
        SdkManager.showVideoAd("onVideo", "1");
        // There is no idle between show and check, so the reward answer "onVideo(true)" must
        // arrive synchronously.
        assertEquals("onVideo(true)", lastScript());
        // the shown ad is used up: shown again before its reload, it answers nothing
        SdkManager.showVideoAd("onVideo", "1");
        assertEquals("onVideo()", lastScript());
    }

    @Test
    public void rewardedVideoWithoutNetworkAnswersNothing() {
        SdkManager.preLoadVideoAd();
        idle();
        // With no active network, the show is refused before any ad plays.
        shadowOf(game.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SdkManager.showVideoAd("onVideo", "1");
        idle();
        assertEquals("onVideo()", lastScript());
        assertEquals("当前网络异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialAnswersOne() {
        SdkManager.preloadInsertAd();
        idle();
        SdkManager.showInsertAd("onInsert", "1");
        idle();
        // An interstitial answers with 1 once it is shown.
        assertEquals("onInsert(1)", lastScript());
    }

    @Test
    public void bannerShowsHidesAndShowsAgain() {
        SdkManager.initBanner();
        idle();
        SdkManager.showBanner();
        idle();
        assertEquals(1, shownAds(PlatformManager.viewGroup).size());
        SdkManager.hideBanner();
        idle();
        assertEquals(0, shownAds(PlatformManager.viewGroup).size());
        // Showing again after hide works without another initBanner.
        SdkManager.showBanner();
        idle();
        assertEquals(1, shownAds(PlatformManager.viewGroup).size());
    }

    @Test
    public void nativeAdsShowHideAndReloadAfterDislike() {
        SdkManager.initNative("YOUR_NATIVE_AD_SLOT_ID");
        idle();
        SdkManager.showNative();
        List<View> shown = shownAds(PlatformManager.viewGroup);
        assertEquals(1, shown.size());
        // showInterNative adds a second ad view, so each kind is shown and hidden independently.
        SdkManager.showInterNative();
        assertEquals(2, shownAds(PlatformManager.viewGroup).size());
        SdkManager.hideInterNative();
        assertEquals(1, shownAds(PlatformManager.viewGroup).size());
        SdkManager.hideNative();
        assertEquals(0, shownAds(PlatformManager.viewGroup).size());

        SdkManager.showNative();
        // Clicking the native view removes it at once. After idle, showNative shows a different
        // view, so a new ad was loaded.
        shown.get(0).performClick();
        assertEquals(0, shownAds(PlatformManager.viewGroup).size());
        idle();
        SdkManager.showNative();
        List<View> reloaded = shownAds(PlatformManager.viewGroup);
        assertEquals(1, reloaded.size());
        assertNotSame(shown.get(0), reloaded.get(0));
    }

    @Test
    public void keFuAndUserProxyShowTheirTexts() {
        SdkManager.showKeFu();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("客服邮箱", shadowOf(dialog).getTitle().toString());
        // Titles must match exactly; messages are checked only by a fixed fragment or prefix.
        assertTrue(shadowOf(dialog).getMessage().toString().contains("客服邮箱："));

        SdkManager.showUserProxy();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("隐私政策", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("隐私政策\n\n"));
    }

    @Test
    public void eventPrintsItsMapWithUserCAndOneForMissingKeyAndValue() {
        PrintStream out = System.out;
        // System.out is swapped for a buffer to catch what onEventObject prints, and restored in
        // finally so later output is not lost.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            SdkManager.onEventObject("level_end", null, null);
        } finally {
            System.setOut(out);
        }
        // With both arguments null, the printed map holds userC=1.
        assertTrue(printed.toString().contains("---------------level_end{userC=1}"));
    }

    @Test
    public void callsThisPlatformLacksLeaveGameAsItIs() {
        int children = PlatformManager.viewGroup.getChildCount();
        SdkManager.initIconAd("icon");
        SdkManager.showIconAd("icon", 0, 0);
        SdkManager.hideIconAd("icon");
        SdkManager.onPause();
        SdkManager.onResume();
        PlatformManager.login(game);
        PlatformManager.exit();
        PlatformManager.GetVerifiedInfo();
        PlatformManager.jumpLeisureSubject();
        idle();
        // Calls this platform does not support must add no views and must not finish the game.
        assertEquals(children, PlatformManager.viewGroup.getChildCount());
        assertFalse(game.isFinishing());
    }

    @Test
    public void platformReportsFailedLoadsAndDestroysAds() {
        final List<String> failures = new ArrayList<>();
        Recorder recorder = new Recorder(failures);
        // An empty insert id and an empty bannerId must each report one failure, two in all.
        PlatformManager.initInsertAd(Collections.singletonMap("1", ""), recorder);
        PlatformManager.sfAdConfig.bannerId = "";
        PlatformManager.initBanner(false, false, null, 0, recorder);
        idle();
        assertEquals(2, failures.size());

        PlatformManager.sfAdConfig.bannerId = "YOUR_AD_SLOT_ID";
        PlatformManager.initBanner(false, false, null, 0, recorder);
        idle();
        // After destroyAd, loadBanner must show nothing.
        PlatformManager.destroyAd();
        PlatformManager.loadBanner();
        assertEquals(0, shownAds(PlatformManager.viewGroup).size());
    }

    @Test
    public void platformWithoutItsSdkClassFailsNamingIt() throws Exception {
        // Switching the platform and clearing the cached instance makes the next call look up the
        // XIAOMI manager class. With that class absent, the call must fail with an
        // IllegalStateException naming it.
        PlatformManager.sfAdConfig.currentPlatform = Platform.XIAOMI;
        setStatic(PlatformManager.class, "_instance", null);
        IllegalStateException error = assertThrows(IllegalStateException.class, PlatformManager::hideBanner);
        assertTrue(error.getMessage().contains("com.zallavel.lib_xiaomi_sdk.XiaoMiManager"));
    }

    /** Keeps the failures that the platform reports. */
    private static class Recorder implements SfAdInitListener, SfBannerListener {

        /**
         * One list collects the messages from both onFailed and onBannerFailed; every other
         * callback does nothing.
         */
        private final List<String> failures;

        Recorder(List<String> failures) {
            this.failures = failures;
        }

        @Override
        public void onSucceed() {
        }

        @Override
        public void onFailed(String msg) {
            failures.add(msg);
        }

        @Override
        public void onClose() {
        }

        @Override
        public void onBannerLoaded() {
        }

        @Override
        public void onBannerFailed(String msg) {
            failures.add(msg);
        }

        @Override
        public void onBannerClosed() {
        }
    }
}
