/*
 * Shows the splash layout with a progress bar and starts a SplashTimer for 5000 ms (5 s), passing
 * this activity.
 */
package com.valrolio.devicesenschek;

import android.os.Bundle;
import android.widget.ProgressBar;

import app.ui.AppActivity;

import app.ads.SplashTimer;

public class Splash extends AppActivity {
    public ProgressBar loadingBar;
    public int progress;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        progress = 0;

        new SplashTimer(this, 5000L).start();

        loadingBar = (ProgressBar) findViewById(R.id.prgLoading);
    }
}
