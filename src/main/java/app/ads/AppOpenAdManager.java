package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.Date;

import adsinternal.AdExecutors;
import adsinternal.AdFlags;
import adsinternal.AdLog;
import adsinternal.AppOpenAdImpl;
import adsinternal.AppOpenLoader;
import adsinternal.AppOpenService;
import adsinternal.CallbackHolder;
import adsinternal.Flag;
import adsinternal.FlagSwitches;
import adsinternal.ParcelWriter;
import adtypes.AdFailure;
import adtypes.AdRequestData;
import checks.ThreadChecks;
import client.ClientSettings;
import common.RequestBuilder;
import dynamic.WrappedObject;
import loader.AppOpenLoadTask;

/**
 * Loads and shows app open ads.
 */
public final class AppOpenAdManager {

    public AppOpenAdImpl ad = null;
    public boolean loading = false;
    public boolean showing = false;
    // A variable to store the current time when the ad loads.
    public long loadTime = 0;
    private static final String PRO_ADS_UNIT = "ca-app-pub-0000000000000000/0000000000";

    /** Constructor. */
    public AppOpenAdManager() {}

    /** Check if ad exists and was loaded less than four hours ago. */
    public final boolean isAdAvailable() {
        // 14400000 ms is 4 h; an ad loaded 3 h 59 min ago is still available, one loaded exactly 4
        // h ago is not.
        return ad != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    /**
     * Loads an app open ad unless one is loading or still valid.
     * @param context : context used for loading
     */
    public final void loadAd(Context context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (loading || isAdAvailable()) {
            return;
        }

        // Cleared again by the load callback on success or failure.
        loading = true;
        RequestBuilder builder = new RequestBuilder(14);
        AdRequestData request = new AdRequestData(builder);
        AppOpenAdLoadCallback loadCallback = new AppOpenAdLoadCallback(this);
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        ThreadChecks.checkMainThread();
        AdFlags.initialize(context);
        // load on the background executor when both flags allow it
        if ((Boolean) FlagSwitches.backgroundLoading.value()) {
            Flag flag = AdFlags.appOpenBackgroundFlag;
            if ((Boolean) ClientSettings.instance.flags.read(flag)) {
                AdExecutors.background.execute(new AppOpenLoadTask(context, PRO_ADS_UNIT, request, 1, loadCallback));
                return;
            }
        }
        new AppOpenLoader(context, PRO_ADS_UNIT, request.params, 1, loadCallback).load();
    }

    /**
     * Shows the ad if one is available, else notifies the listener and loads one.
     * @param R_activity : activity the ad is shown in
     * @param listener : called when the ad flow is finished
     */
    public final void showAdIfAvailable(final Activity R_activity, OnAdFinishedListener listener) {
        // If the app open ad is already showing, do not show the ad again.
        if (showing) {
            // The listener is not called here; the callback attached to the showing ad calls it
            // when that ad ends.
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }

        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // The listener is told before loading, so the caller does not wait for the load.
            listener.onFinished();
            loadAd(R_activity);
            return;
        }

        Log.d("AppOpenAdManager", "Will show ad.");
        AppOpenAdImpl currentAd = this.ad;
        // The callback is attached before showing is set and before the show request, so dismissal
        // or failure always finds it.
        currentAd.callbackHolder.callback = new AppOpenFullScreenCallback(R_activity, this, listener);
        showing = true;
        try {
            // declares the remote failure handled below
            if (false) {
                throw (RemoteException) null;
            }
            AppOpenService service = currentAd.service;
            WrappedObject wrappedActivity = new WrappedObject(R_activity);
            CallbackHolder holder = currentAd.callbackHolder;
            Parcel data = service.obtainData();
            // The parcel carries the wrapped activity, then the callback holder, in that order.
            ParcelWriter.writeInterface(data, wrappedActivity);
            ParcelWriter.writeInterface(data, holder);
            service.transact(data, 4);
        } catch (RemoteException e) {
            // A remote failure is logged and ends the flow as a failure to show does.
            AdLog.logError(e);
            currentAd.callbackHolder.callback.onFailedToShow(new AdFailure(e.getMessage()));
        }
    }
}
