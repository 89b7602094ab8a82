// Stand-in for the ad-consent SDK's load callbacks of one form.
package consentimpl;

import consent.FailureListener;
import consent.FormLoadedListener;

public final class FormLoadCallbacks {
    public final FormLoadedListener loadedListener;
    public final FailureListener failureListener;

    public FormLoadCallbacks(FormLoadedListener loadedListener, FailureListener failureListener) {
        this.loadedListener = loadedListener;
        this.failureListener = failureListener;
    }
}
