// Stand-in for the ad-consent SDK's failure listener.
package consent;

import consentimpl.FormFailure;

public interface FailureListener {
    void onFailure(FormFailure failure);
}
