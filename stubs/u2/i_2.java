// Stand-in for the ad-consent SDK's load callbacks of one form.
package u2;

import consent.FailureListener;
import consent.FormLoadedListener;

public final class i_2 {
    public final FormLoadedListener loadedListener;
    public final FailureListener failureListener;

    public i_2(FormLoadedListener loadedListener, FailureListener failureListener) {
        this.loadedListener = loadedListener;
        this.failureListener = failureListener;
    }
}
