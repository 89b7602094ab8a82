// Stand-in for the ad SDK's background load of an app-open ad: runs the loader.
package loader;

import android.content.Context;

import adsinternal.AppOpenLoader;
import adtypes.AdRequestData;
import loading.LoadCallback;

public final class AppOpenLoadTask implements Runnable {
    public final Context context;
    public final String unit;
    public final AdRequestData request;
    public final int orientation;
    public final LoadCallback callback;

    public AppOpenLoadTask(Context context, String unit, AdRequestData request, int orientation, LoadCallback callback) {
        this.context = context;
        this.unit = unit;
        this.request = request;
        this.orientation = orientation;
        this.callback = callback;
    }

    @Override
    public void run() {
        new AppOpenLoader(context, unit, request.params, orientation, callback).load();
    }
}
