// Stand-in for the ad SDK's flags: app-open ads load in the background only when set so.
package adsinternal;

import android.content.Context;

public final class AdFlags {
    public static final Flag appOpenBackgroundFlag = new Flag(false);

    /** The stand-in has no flags to fetch: each reads its set value or its default. */
    public static void initialize(Context context) {
    }
}
