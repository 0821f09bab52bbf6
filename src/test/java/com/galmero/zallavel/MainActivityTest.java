/*
 * Robolectric tests of the launcher's first-start consent flow. Each test builds MainActivity
 * fresh, then checks the privacy dialog, what a confirm or cancel press does, and the two link
 * spans in its message. Consent lives in DataCache under the key "com.rqysj.zallavel", so a second
 * start in the same test sees the stored "1" and skips the dialog.
 */
package com.galmero.zallavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.zallavel.lib_commons.DataCache;
import com.zallavel.lib_commons.Platform;
import com.zallavel.lib_commons.TextClick;
import com.zallavel.lib_commons.TextClick2;
import com.zallavel.lib_gdt_sdk.SplashActivity;
import com.zallavel.sdk_manager.PlatformManager;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * An AlertDialog button posts its dismiss to the main looper, so the looper must be idled
     * before isShowing turns false.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the component's class name is compared; the Intent's extras and flags are ignored.
     */
    private static void assertStarted(Class<?> activity, Intent intent) {
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }

    /**
     * The newest dialog must be showing with exactly this title, and its message need only begin
     * with text, so the rest of a long policy or agreement is not pinned.
     */
    private static void assertShows(String title, String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith(text));
    }

    @Test
    public void firstStartShowsPrivacyDialog() {
        MainActivity activity = start();

        // Before any answer, MainActivity must already have chosen BYTEDANCE and shared one config
        // object with SplashActivity.
        assertEquals(Platform.BYTEDANCE, PlatformManager.sfAdConfig.currentPlatform);
        assertSame(PlatformManager.sfAdConfig, SplashActivity.sfAdConfig);
        assertShows("隐私条款提示", "我们将通过《隐私政策》和《用户协议》帮助您了解");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("同意", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("不同意并退出", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Nothing is started until the user answers.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreeStoresConsentAndOpensGameAtEveryLaterStart() {
        MainActivity activity = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        click(dialog, AlertDialog.BUTTON_POSITIVE);

        assertFalse(dialog.isShowing());
        // The default "-1" is returned only if nothing was stored, so reading "1" proves the
        // consent was written.
        assertEquals("1", DataCache.getInstance().getString("com.rqysj.zallavel", "-1"));
        assertStarted(AppActivity.class, shadowOf(activity).getNextStartedActivity());

        MainActivity later = start();
        // The same dialog as before is still the latest, so the second start showed none and went
        // straight to AppActivity.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertStarted(AppActivity.class, shadowOf(later).getNextStartedActivity());
    }

    @Test
    public void disagreeClosesDialogAndFinishes() {
        MainActivity activity = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        click(dialog, AlertDialog.BUTTON_NEGATIVE);

        assertFalse(dialog.isShowing());
        // A cancel press finishes MainActivity without starting the game.
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void linksShowPrivacyPolicyAndUserAgreement() {
        start();
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        // PrivacyDialog.onStart sets this movement method; the spans below are then clicked
        // directly rather than by touch.
        assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);

        TextClick policy = text.getSpans(0, text.length(), TextClick.class)[0];
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(policy), text.getSpanEnd(policy)).toString());
        policy.onClick(message);
        // The shown text starts with the asset's heading, so the file was both read and displayed.
        assertShows("隐私政策", "隐私政策\n\n我们非常重视");

        TextClick2 agreement = text.getSpans(0, text.length(), TextClick2.class)[0];
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(agreement), text.getSpanEnd(agreement)).toString());
        agreement.onClick(message);
        assertShows("用户协议", "用户协议\n\n欢迎您使用本游戏");
    }
}
