// Stand-in for the AndroidX saved state creator; type 3 creates the list's SavedState.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.access.SavedState;

public final class l3_2 implements Parcelable.ClassLoaderCreator<SavedState> {
    public l3_2(int type) {
    }

    @Override
    public SavedState createFromParcel(Parcel parcel, ClassLoader loader) {
        return new SavedState(parcel, loader);
    }

    @Override
    public SavedState createFromParcel(Parcel parcel) {
        return new SavedState(parcel, null);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
