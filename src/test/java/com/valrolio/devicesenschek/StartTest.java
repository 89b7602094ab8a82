/*
 * Checks that the application is an ActCle and that the splash fills its bar over five seconds
 * before starting the main menu and finishing. It also checks that each main-menu section shows a
 * pressed drawable on touch down, then restores it and starts its screen on release.
 */
package com.valrolio.devicesenschek;

import static com.valrolio.devicesenschek.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashGrowsItsProgressForFiveSecondsThenOpensTheMainMenu() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ActCle);
        Splash splash = open(Splash.class);
        // At 2.5 s the progress lies strictly between 30 and 70, the bar mirrors it, and nothing
        // has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(splash.progress > 30 && splash.progress < 70);
        assertEquals(splash.progress, splash.loadingBar.getProgress());
        assertNull(nextStarted(splash));

        // Another 2.6 s makes 5.1 s in all, past the 5 s mark: the bar is at 100, the menu has
        // started and the splash is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals(100, splash.loadingBar.getProgress());
        assertEquals(DeviceSensChek.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachMenuSectionShowsItsPressedLookThenOpensItsScreen() {
        DeviceSensChek menu = open(DeviceSensChek.class);
        // touched view, view that shows the pressed look, pressed and normal drawables, screen,
        // and a view of that screen's own layout
        Object[][] sections = {
            {R.id.laysysklk, R.id.laysys, R.drawable.selk, R.drawable.sel, ActSys.class, R.id.lstvsysinf},
            {R.id.layabb, R.id.layabb, R.drawable.abbk, R.drawable.abb, ActAbb.class, R.id.txtvers},
            {R.id.layallkk, R.id.layallsel, R.drawable.selk, R.drawable.sel, ActAll.class, R.id.layrap},
            {R.id.laymot, R.id.laykmot, R.drawable.selk, R.drawable.sel, ActMot.class, R.id.Senscustview},
            {R.id.laypos, R.id.laykpos, R.drawable.selk, R.drawable.sel, ActPos.class, R.id.Senscustview},
            {R.id.layenkk, R.id.laykenv, R.drawable.selk, R.drawable.sel, ActEnv.class, R.id.sensorDataView},
            {R.id.layothkk, R.id.laymkoth, R.drawable.selk, R.drawable.sel, ActOth.class, R.id.senslstv},
        };
        // Down must change only the look view's drawable, which can differ from the touched view,
        // and start nothing. Up restores the drawable and starts the screen. That screen is then
        // built, and finding its listed view shows that its own layout was inflated.
        for (Object[] section : sections) {
            View touched = menu.findViewById((Integer) section[0]);
            View looks = menu.findViewById((Integer) section[1]);
            touch(touched, MotionEvent.ACTION_DOWN);
            assertEquals(section[2], background(looks));
            assertNull(nextStarted(menu));
            touch(touched, MotionEvent.ACTION_UP);
            assertEquals(section[3], background(looks));
            Intent intent = nextStarted(menu);
            assertEquals(((Class<?>) section[4]).getName(), intent.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(((Class<?>) section[4]).asSubclass(Activity.class), intent).setup().get();
            assertNotNull(screen.findViewById((Integer) section[5]));
        }
    }
}
