// Stand-in for the AndroidX saved state base: the super state is read first.
package state;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbstractState implements Parcelable {
    public Parcelable superState;

    protected AbstractState(Parcel parcel, ClassLoader classLoader) {
        superState = parcel.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
