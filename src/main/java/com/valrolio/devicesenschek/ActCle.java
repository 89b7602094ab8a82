/*
 * Application-wide hook that initializes the ads SDK once per process and offers an app-open ad
 * each time the process comes to the foreground. Activity lifecycle callbacks record the latest
 * started activity in currentActivity. The process lifecycle observer's onStart passes that
 * activity to AppOpenAdManager.showAdIfAvailable. While adManager.showing is true, newly started
 * activities are not recorded.
 */
package com.valrolio.devicesenschek;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import ui.AdCallback;

import sdk.AdsInitializer;

import app.ads.NoOpCallback;
import app.ads.AppOpenAdManager;

public class ActCle extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public Activity currentActivity;
    public AppOpenAdManager adManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering before any activity starts lets onActivityStarted see every activity the
        // process launches.
        registerActivityLifecycleCallbacks(this);
        AdsInitializer.initialize(this, new NoOpCallback(1));

        // Inicializa el gestor de anuncios de apertura de la app:
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adManager = new AppOpenAdManager();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // ProcessLifecycleOwner delivers onStart when the app as a whole moves to the foreground,
        // so the ad targets whatever onActivityStarted recorded last.
        adManager.showAdIfAvailable(currentActivity, new AdCallback(23, adManager));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is marked as showing, the previously recorded activity is kept instead of
        // being replaced.
        if (!adManager.showing) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }
}
