/*
 * The launcher comes from the launch intent the package manager resolves for the app's own
 * package, so it follows the manifest. The screen printed is the one the splash starts after its
 * timer.
 */
package com.valrolio.devicesenschek;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here: the application, then the manifest's launcher
 * activity; lets the splash run its 5 s and prints the screen then showing with its texts.
 * Run by the README's start command; not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ActCle app = (ActCle) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName loads the component's class, and asSubclass throws ClassCastException if
        // that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + app.getClass().getSimpleName() + ", launcher " + launcher.getSimpleName());
        // Five seconds of looper time let the splash's delayed work start the next activity.
        // Robolectric only records that start, so the next lines build the screen from the
        // recorded intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Splash finished: " + splash.isFinishing());
        System.out.println("Showing: " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
        printTexts(screen.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth-first and prints each TextView, including subclasses such as
     * buttons. isShown() requires the view and all its ancestors to be visible and attached.
     */
    static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
