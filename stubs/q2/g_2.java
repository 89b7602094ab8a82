// Stand-in for the ad SDK's entry point under its other name: hands on to AdsInitializer.
package q2;

import android.content.Context;

import initialization.CompletionListener;
import sdk.AdsInitializer;

public final class g_2 {
    public static void i(Context context, CompletionListener listener) {
        AdsInitializer.initialize(context, listener);
    }
}
