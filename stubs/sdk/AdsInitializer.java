// Stand-in for the ad SDK's entry point (the ad service is not rebuilt): initializes the flags.
package sdk;

import android.content.Context;

import adsinternal.AdFlags;
import initialization.CompletionListener;

public final class AdsInitializer {
    public static void initialize(Context context, CompletionListener listener) {
        AdFlags.initialize(context);
    }
}
