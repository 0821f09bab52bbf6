/*
 * Walks the launch chain under Robolectric, printing each screen and any new dialog. It then lets
 * simulated time pass and reports which of the started activities are finishing.
 */
package com.galmero.zallavel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start, with Robolectric as the app's host: starts the launcher as Android would (SfApplication from the
 * manifest, then MainActivity), starts each activity that the app starts in turn, and prints what each screen
 * shows. Run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws ClassNotFoundException {
        List<Activity> started = new ArrayList<>();
        AlertDialog shown = null;
        // The first Intent names MainActivity explicitly under the package "com.rqysj.zallavel".
        Intent intent = new Intent().setClassName("com.rqysj.zallavel", MainActivity.class.getName());
        while (intent != null) {
            // Each Intent's component names the next class; asSubclass throws ClassCastException
            // if that class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Idling runs whatever the setup posted to the main looper before the screen is
            // inspected.
            shadowOf(Looper.getMainLooper()).idle();
            started.add(activity);
            System.out.println("Screen: " + type.getName());
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Each dialog is printed once; if the same dialog is still the latest on a later
            // screen, it is skipped.
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                System.out.println("  Dialog: " + shadowOf(dialog).getTitle());
                System.out.println("  " + shadowOf(dialog).getMessage());
                System.out.println("  [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "] ["
                        + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
            }
            // The loop ends when an activity starts nothing.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // Five simulated seconds let delayed work, such as the splash ad's time-out, run before
        // each activity is reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (Activity activity : started) {
            System.out.println(activity.getClass().getName() + (activity.isFinishing() ? ": finished" : ": running"));
        }
    }
}
