// Stand-in for the ad SDK's background load of an app-open ad: runs the loader.
package loader;

import android.content.Context;

import adsinternal.AppOpenLoader;
import adtypes.AdRequestData;
import loading.LoadCallback;

public final class AppOpenLoadTask implements Runnable {
    /** The call hands no unit in; the stand-in loads its own. */
    public static final String UNIT = "ca-app-pub-0000000000000000/0000000000";
    public final Context context;
    public final AdRequestData request;
    public final LoadCallback callback;

    public AppOpenLoadTask(Context context, AdRequestData request, LoadCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new AppOpenLoader(context, UNIT, request.params, 1, callback).load();
    }
}
