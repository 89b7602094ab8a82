// Stand-in for the ad-consent SDK's watch of the form's activity: destroyed, it takes the
// form's dialog down.
package consentimpl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Only the watched activity's destruction acts: it dismisses any shown dialog, then unregisters
 * itself; other lifecycle events are ignored.
 */
public final class FormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final FormDialog form;
    public final Activity activity;

    public FormLifecycleCallbacks(FormDialog form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            if (form.dialog != null) {
                form.dialog.dismiss();
            }
            form.application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
