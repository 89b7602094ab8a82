// Stand-in for the ad-consent SDK's holder of the activity a form is shown over.
package consentimpl;

import android.app.Activity;

public final class ActivityHolder {
    public Activity activity;
}
