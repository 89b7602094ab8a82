// Stand-in for the ad SDK's parcel helper.
package adsinternal;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelWriter {
    public static void writeInterface(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
