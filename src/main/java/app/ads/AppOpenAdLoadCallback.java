/*
 * Receives the outcome of an app open ad load and records it on the AppOpenAdManager that started
 * it.
 */
package app.ads;

import android.util.Log;

import java.util.Date;

import adsinternal.AppOpenAdImpl;
import adtypes.LoadFailure;
import loading.LoadCallback;

public final class AppOpenAdLoadCallback extends LoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadCallback(AppOpenAdManager m) {
        this.manager = m;
    }

    @Override
    public final void onLoaded(Object loadedAd) {
        AppOpenAdImpl ad = (AppOpenAdImpl) loadedAd;
        manager.ad = ad;
        manager.loading = false;
        // Load time in epoch milliseconds; the manager treats the ad as available for four hours
        // after this.
        manager.loadTime = (new Date()).getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }

    @Override
    public final void onFailedToLoad(LoadFailure loadAdError) {
        // Only loading is cleared, so a later loadAd call may start a new load.
        manager.loading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.message);
    }
}
