package app.ads;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import com.valrolio.devicesenschek.DeviceSensChek;

import consent.ConsentInfoUpdateListener;
import consent.FormLoadedListener;
import consentimpl.FormDialog;
import consentimpl.FormFailure;
import consentimpl.FormLifecycleCallbacks;

/**
 * Shows the loaded consent form when the stored consent status asks for it.
 */
public final class ConsentFormCallback implements FormLoadedListener, ConsentInfoUpdateListener {

    public final DeviceSensChek activity;

    /**
     * Custom constructor, keeps the main activity.
     */
    public ConsentFormCallback(
            DeviceSensChek activity) {
        this.activity = activity;
    }

    /** The consent request succeeded: the form is built and loaded. */
    @Override
    public final void onConsentInfoUpdated() {
        activity.showReport();
    }

    @Override
    public final void onFormLoaded(FormDialog form) {
        // The form is shown only when the stored status is 2; any other status returns without
        // showing it or calling the gate.
        if (activity.sessionComponent.consentStore.preferences.getInt("consent_status", 0) == 2) {
            // display the consent form dialog in current main activity
            ConsentGate gate = new ConsentGate(this);
            // Must run on the main thread, because it creates and shows a Dialog.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            FormFailure failure;
            // showCalled allows one show per form; a second call reports a failure and goes
            // straight to the gate.
            if (!form.showCalled.compareAndSet(false, true)) {
                failure = new FormFailure("ConsentForm#show can only be invoked once.", 3);
            } else {
                FormLifecycleCallbacks callbacks = new FormLifecycleCallbacks(form, activity);
                form.application.registerActivityLifecycleCallbacks(callbacks);
                form.lifecycleCallbacks.set(callbacks);
                form.activityHolder.activity = activity;
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(form.formView);
                // Not cancelable, so the form closes only through its own dismiss path, which runs
                // the gate.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The dismiss listener is set before show, so a dismissal always reaches the
                    // gate.
                    form.dismissListener.set(gate);
                    dialog.show();
                    form.dialog = dialog;
                    form.formView.dispatchEvent("UMP_messagePresented", "");
                    return;
                }
                failure = new FormFailure("Activity with null windows is passed in.", 3);
            }
            // the form could not be shown: report it and go on
            failure.report();
            // Every path that does not show the form still goes on to showReport through the
            // gate.
            gate.checkConsent();
        }
    }
}
