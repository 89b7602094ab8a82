// Stand-in for the ad-consent SDK's main-thread handler.
package u2;

import android.os.Handler;
import android.os.Looper;

public final class z_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
