/*
 * Drives the app's screens and the app-open ad manager under Robolectric. The banner checks start
 * each screen and follow its banner through pause, resume and destroy. The app-open tests move
 * activities to the background and back, dismiss the ad dialogs, and read the manager's ad,
 * loadTime, loading and showing fields. The last test calls the manager directly, covering expiry,
 * a failed load, a finishing activity and a failed show.
 */
package com.valrolio.devicesenschek;

import static com.valrolio.devicesenschek.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import adsinternal.AdExecutors;
import adsinternal.AdFlags;
import adsinternal.AppOpenLoader;
import adsinternal.AppOpenService;
import adview.AdBannerView;
import app.ads.AppOpenAdLoadCallback;
import app.ads.AppOpenAdManager;
import client.ClientSettings;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Shared by the three screens; the function picks each screen's adView field.
     */
    private <T extends Activity> void checkBanner(Class<T> screen, Function<T, AdBannerView> banner) {
        ActivityController<T> controller = start(screen);
        idle();
        // The banner arrives through posted work, so it is read only after idling.
        AdBannerView view = banner.apply(controller.get());
        FrameLayout container = controller.get().findViewById(R.id.ad_view_container);
        assertSame(view, container.getChildAt(0));
        // The banner's state string follows the activity: loaded, then paused, resumed and finally
        // destroyed, in step with the controller's calls.
        assertEquals("loaded", view.state);
        assertEquals("Ad", ((TextView) view.getChildAt(0)).getText().toString());
        controller.pause();
        assertEquals("paused", view.state);
        controller.resume();
        assertEquals("resumed", view.state);
        controller.pause().stop().destroy();
        assertEquals("destroyed", view.state);
    }

    @Test
    public void bannersLoadInTheirScreensAndFollowTheirLifecycle() {
        checkBanner(DeviceSensChek.class, screen -> screen.adView);
        checkBanner(ActSys.class, screen -> screen.adView);
        checkBanner(ActAll.class, screen -> screen.adView);
    }

    @Test
    public void appOpenAdLoadsOnFirstForegroundAndShowsOnTheNext() {
        // The application is an ActCle, and its adManager is the one the screens drive.
        ActCle app = (ActCle) RuntimeEnvironment.getApplication();
        AppOpenAdManager manager = app.adManager;
        ActivityController<ActAbb> controller = start(ActAbb.class);
        // The screens' lifecycle steps run the main looper, so the first ad has loaded.
        assertTrue(ShadowLog.getLogsForTag("AppOpenAdManager").stream().anyMatch(l -> l.msg.equals("App open ad flow finished.")));
        assertNotNull(manager.ad);
        // loadTime is stamped at load, so it falls within the last minute.
        assertTrue(System.currentTimeMillis() - manager.loadTime < 60000);

        Object shown = manager.ad;
        // Pausing and stopping, then starting again, models leaving the app and coming back, which
        // shows the loaded ad in a dialog.
        controller.pause().stop();
        controller.start();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(manager.showing);
        TextView text = (TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        // The ad's text must be light: its luminance is above 0.5.
        assertTrue(Color.luminance(text.getCurrentTextColor()) > 0.5f);
        assertSame(controller.get(), app.currentActivity);
        // Opening another activity while the ad is up leaves currentActivity on the activity the
        // ad was shown over.
        ActAll other = open(ActAll.class);
        assertNotSame(other, app.currentActivity);

        ShadowLog.clear();
        // Dismissing ends the flow, logs its end again and loads a replacement, a different ad
        // object.
        ad.dismiss();
        idle();
        assertFalse(manager.showing);
        assertTrue(ShadowLog.getLogsForTag("AppOpenAdManager").stream().anyMatch(l -> l.msg.equals("App open ad flow finished.")));
        assertNotNull(manager.ad);
        assertNotSame(shown, manager.ad);
    }

    /** Runs the splash's 5 s and opens the main menu it starts, then takes the splash down. */
    private static ActivityController<DeviceSensChek> leaveSplash(ActivityController<Splash> splash) {
        // 5100 ms covers the splash's 5 s countdown plus one tick, so the timer has finished and
        // started the main menu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        splash.pause();
        // The menu is built from the intent the splash started, after pausing the splash and
        // before stopping it.
        ActivityController<DeviceSensChek> menu = Robolectric.buildActivity(DeviceSensChek.class, nextStarted(splash.get())).setup();
        splash.stop().destroy();
        return menu;
    }

    @Test
    public void adOverADestroyedSplashClosesAndTheNextOneShows() {
        AppOpenAdManager manager = ((ActCle) RuntimeEnvironment.getApplication()).adManager;
        ActivityController<DeviceSensChek> menu = leaveSplash(start(Splash.class));
        // Backing out and destroying the menu leaves no screen running; starting the splash again
        // then shows an ad over it.
        menu.get().onBackPressed();
        menu.pause().stop().destroy();

        ActivityController<Splash> again = start(Splash.class);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(manager.showing);
        // Leaving destroys the splash under the open ad. After idling, that ad is closed, showing
        // is cleared and a new ad is loaded.
        menu = leaveSplash(again);
        idle();
        assertFalse(ad.isShowing());
        assertFalse(manager.showing);
        assertNotNull(manager.ad);

        menu.pause().stop();
        menu.start();
        assertTrue(manager.showing);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The next return to the foreground shows a new dialog, not the old one.
        assertNotSame(ad, ShadowDialog.getLatestDialog());
    }

    @Test
    public void recreatedScreenShowsNoAdButHomeAndBackDoes() {
        AppOpenAdManager manager = ((ActCle) RuntimeEnvironment.getApplication()).adManager;
        ActivityController<ActAbb> controller = start(ActAbb.class);
        Object loaded = manager.ad;
        assertNotNull(loaded);
        Configuration config = new Configuration(controller.get().getResources().getConfiguration());
        config.fontScale = 1.3f;
        // A font-scale change recreates the activity. That must not count as a return, so no
        // dialog shows and the same ad is kept.
        controller.configurationChange(config);
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(manager.showing);
        assertSame(loaded, manager.ad);

        controller.pause().stop();
        controller.start();
        assertTrue(manager.showing);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loadPathsExpiryFailuresAndUnshowableAds() throws Exception {
        ActCle app = (ActCle) RuntimeEnvironment.getApplication();
        AppOpenAdManager manager = new AppOpenAdManager();
        // The flag sends the load through the background executor. Flags are cleared in finally
        // because ClientSettings.instance is shared by every test.
        ClientSettings.instance.flags.values.put(AdFlags.appOpenBackgroundFlag, true);
        try {
            manager.loadAd(app);
            // Waits on a no-op task submitted after the load, then idles the main looper so the
            // results posted from the load run.
            AdExecutors.background.submit(() -> { }).get();
            idle();
        } finally {
            ClientSettings.instance.flags.values.clear();
        }
        assertNotNull(manager.ad);
        assertFalse(manager.loading);

        // Four hours old, the ad is not shown, and a new one is loaded.
        manager.loadTime = System.currentTimeMillis() - 14400000L;
        Activity activity = open(ActAbb.class);
        int[] finished = {0};
        // For an expired ad, the listener is called once at once, nothing is shown and a new load
        // starts.
        manager.showAdIfAvailable(activity, () -> finished[0]++);
        assertEquals(1, finished[0]);
        assertFalse(manager.showing);
        assertTrue(manager.loading);
        idle();
        assertFalse(manager.loading);

        // A malformed unit fails the load, which only clears loading.
        manager.ad = null;
        manager.loading = true;
        // Calls the loader directly with a malformed unit. Its failure, through
        // AppOpenAdLoadCallback, clears loading and leaves ad null.
        new AppOpenLoader(app, "not-a-unit", new Bundle(), 1, new AppOpenAdLoadCallback(manager)).load();
        idle();
        assertFalse(manager.loading);
        assertNull(manager.ad);
        // A normal load afterwards, so the next case has an ad to try.
        manager.loadAd(app);
        assertTrue(manager.loading);
        idle();

        // An ad that cannot show over a finishing activity is dropped and the next one loads.
        activity.finish();
        // Over a finishing activity the listener is still called, the ad is dropped and a new load
        // starts.
        manager.showAdIfAvailable(activity, () -> finished[0]++);
        assertEquals(2, finished[0]);
        assertFalse(manager.showing);
        assertNull(manager.ad);
        assertTrue(manager.loading);

        // A show request that fails remotely ends the flow too, and the next show can run.
        idle();
        // The ad's service throws DeadObjectException from transact, so the show request fails
        // remotely.
        manager.ad.service = new AppOpenService() {
            @Override
            public void transact(Parcel data, int code) throws RemoteException {
                throw new DeadObjectException();
            }
        };
        manager.showAdIfAvailable(open(ActAbb.class), () -> finished[0]++);
        // The remote failure still calls the listener, the third time in all, and leaves showing
        // false.
        assertEquals(3, finished[0]);
        assertFalse(manager.showing);
    }
}
