/*
 * Parcelable saved state that carries one nested view state alongside the base class's
 * super-state.
 */
package app.access;

import android.os.Parcel;
import android.os.Parcelable;

import state.AbstractState;
import state.SavedStateCreator;

public final class SavedState extends AbstractState {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
    public Parcelable viewState;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            // With no loader given, the nested state is read with LayoutManagerBase's class
            // loader.
            classLoader = LayoutManagerBase.class.getClassLoader();
        }
        this.viewState = parcel.readParcelable(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Order matters: viewState is written second, matching the constructor, which reads it
        // after the base constructor has run.
        parcel.writeParcelable(this.superState, i);
        parcel.writeParcelable(this.viewState, 0);
    }
}
