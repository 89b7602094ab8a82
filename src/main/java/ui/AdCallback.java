package ui;

import android.util.Log;

import app.ads.OnAdFinishedListener;

/**
 * End of the app-open ad flow: the user is back on the activity.
 */
public final class AdCallback implements OnAdFinishedListener {
    public final int type;
    public final Object data;

    public AdCallback(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onFinished() {
        Log.d("AppOpenAdManager", "App open ad flow finished.");
    }
}
