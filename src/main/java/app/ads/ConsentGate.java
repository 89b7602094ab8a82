package app.ads;

import consent.FormDismissListener;

/**
 * Continues the app start once the consent form has been handled.
 */
public final class ConsentGate implements FormDismissListener {

    public final ConsentFormCallback owner;

    /**
     * Custom constructor, keeps the consent form callback.
     */
    public ConsentGate(
            ConsentFormCallback activity) {
        // owner gives access to the main activity and its stored consent status.
        owner = activity;
    }

    /**
     * Reads the stored consent status, then shows the reports.
     */
    @Override
    public final void checkConsent() {
        // Reads the same consent_status preference that ConsentFormCallback checks, with 0 when
        // unset.
        owner.activity.sessionComponent.consentStore.preferences.getInt("consent_status", 0);
        // whatever the status, the app goes on the same way
        owner.activity.showReport();
    }
}
