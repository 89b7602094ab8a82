package app.ads;

import android.app.Activity;
import android.util.Log;

import adtypes.AdFailure;
import fullscreen.ContentCallback;

/**
 * Attached to an ad just before it is shown; both end paths clear the ad, notify the listener,
 * then preload the next ad.
 */
public final class AppOpenFullScreenCallback extends ContentCallback {
        public final AppOpenAdManager manager;
        public final Activity activity;
        public final OnAdFinishedListener listener;

        public AppOpenFullScreenCallback(Activity activity, AppOpenAdManager m, OnAdFinishedListener listener) {
            super(0);
            this.manager = m;
            this.listener = listener;
            this.activity = activity;
        }

        /** Called when fullscreen content is dismissed. */
        @Override
        public final void onDismissed() {
            // Set the ad reference to null so you don't show the ad a second time.
            manager.ad = null;
            // Must be false again, or showAdIfAvailable returns early without calling the
            // listener.
            manager.showing = false;
            Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
            // Tell the listener that the ad flow is over.
            listener.onFinished();
            // We start to preload another ad.
            manager.loadAd(activity);
        }

        /** Called when fullscreen content failed to show. */
        @Override
        public final void onFailedToShow(AdFailure adError) {
            // Set the ad reference to null so you don't show the ad a second time.
            manager.ad = null;
            manager.showing = false;
            Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.message);
            // Tell the listener that the ad flow is over.
            listener.onFinished();
            // We start to preload another ad.
            manager.loadAd(activity);
        }

        /** Called when fullscreen content is shown. */
        @Override
        public final void onShowed() {
            // Nothing changes here; showing was already set by the manager.
            Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
        }
    }
