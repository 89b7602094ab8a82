/*
 * Counts the given time down in 100 ms ticks, storing the elapsed share as a 0 to 100 progress on
 * the splash and its bar. At the end it sets 100, opens DeviceSensChek and finishes the splash.
 */
package app.ads;

import android.content.Intent;
import android.os.CountDownTimer;

import com.valrolio.devicesenschek.DeviceSensChek;
import com.valrolio.devicesenschek.Splash;

/**
 * Moves the splash's progress bar towards 100 over the given time, then opens the main menu.
 */
public final class SplashTimer extends CountDownTimer {
    public final Splash activity;
    public final long millis;

    public SplashTimer(Splash activity, long millis) {
        super(millis, 100L);
        this.activity = activity;
        this.millis = millis;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Elapsed percent: with 5000 ms total and 3000 left, 2000 * 100 / 5000 = 40. Multiplying
        // before dividing keeps the integer result exact.
        activity.progress = (int) ((millis - millisUntilFinished) * 100 / millis);
        activity.loadingBar.setProgress(activity.progress);
    }

    @Override
    public final void onFinish() {
        activity.progress = 100;
        activity.loadingBar.setProgress(100);
        activity.startActivity(new Intent(activity, DeviceSensChek.class));
        activity.finish();
    }
}
