// Stand-in for the ad-consent SDK's loaded form: its page view and, once shown, its dialog.
package consentimpl;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import consent.FormDismissListener;

/**
 * Holds state only: unlike the SDK's form, it has no show method here.
 */
public final class FormDialog {
    public final AtomicBoolean showCalled = new AtomicBoolean();
    public final Application application;
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final FormWebView formView;
    public final AtomicReference<FormDismissListener> dismissListener = new AtomicReference<>();
    public Dialog dialog;

    public FormDialog(Application application, FormWebView formView) {
        this.application = application;
        this.formView = formView;
    }
}
