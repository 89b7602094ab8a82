// Stand-in for the ad-consent SDK's consent information request (the consent service is not
// rebuilt): consent is required until it is obtained, and the form config is this plain page.
package consentimpl;

import android.app.Activity;
import android.content.SharedPreferences;

import consent.ConsentInfoUpdateListener;
import consent.ConsentRequestParameters;
import consent.FailureListener;

public final class ConsentInfoRequest implements Runnable {
    public static final String FORM_URL = "https://consent.example/";
    public static final String FORM_HTML = "<html><body><p>This app shows ads. May they use data about"
            + " this device?</p><a href=\"consent:obtained\">Consent</a></body></html>";
    public final Activity activity;
    public final ConsentInfoUpdateListener updateListener;

    public ConsentInfoRequest(RequestRunner runner, Activity activity, ConsentRequestParameters params,
            ConsentInfoUpdateListener updateListener, FailureListener failureListener) {
        this.activity = activity;
        this.updateListener = updateListener;
    }

    @Override
    public void run() {
        ConsentComponent component = ConsentComponent.get(activity);
        SharedPreferences preferences = component.session.get().consentStore.preferences;
        if (preferences.getInt("consent_status", 0) != 3) {
            preferences.edit().putInt("consent_status", 2).commit();
        }
        component.formComponent.get().formConfig.set(new FormConfig(FORM_URL, FORM_HTML));
        MainHandler.handler.post(updateListener::onConsentInfoUpdated);
    }
}
