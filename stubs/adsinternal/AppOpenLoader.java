// Stand-in for the ad server (the ad service is not rebuilt): answers on the main thread with an
// ad for a well-formed unit id and a load failure for a malformed one.
package adsinternal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import adtypes.LoadFailure;
import loading.LoadCallback;

public final class AppOpenLoader {
    public final String unit;
    public final LoadCallback callback;

    public AppOpenLoader(Context context, String unit, Bundle params, int orientation, LoadCallback callback) {
        this.unit = unit;
        this.callback = callback;
    }

    public void load() {
        boolean wellFormed = unit != null && unit.matches("ca-app-pub-\\d{16}/\\d{10}");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (wellFormed) {
                callback.onLoaded(new AppOpenAdImpl());
            } else {
                callback.onFailedToLoad(new LoadFailure("Invalid ad unit id: " + unit));
            }
        });
    }
}
