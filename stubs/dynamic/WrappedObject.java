// Stand-in for the ad SDK's object wrapper: travels to the show service as a binder.
package dynamic;

import android.os.Binder;

public final class WrappedObject extends Binder {
    public final Object object;

    public WrappedObject(Object object) {
        this.object = object;
    }
}
