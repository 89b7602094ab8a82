// Stand-in for the ad SDK's logger.
package adsinternal;

import android.util.Log;

public final class AdLog {
    public static void logError(Throwable error) {
        Log.e("Ads", "Ad call failed.", error);
    }
}
