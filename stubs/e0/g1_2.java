// Stand-in for the ad-consent SDK's consent information request (the consent service is not
// rebuilt): consent is required until it is obtained, and the form config is this plain page.
package e0;

import android.app.Activity;
import android.content.SharedPreferences;

import consent.ConsentInfoUpdateListener;
import consent.FailureListener;
import u2.d_2;
import u2.k0_2;
import u2.k_2;
import u2.l_2;
import u2.z_2;
import u3.a_2;

public final class g1_2 implements Runnable {
    public static final String FORM_URL = "https://consent.example/";
    public static final String FORM_HTML = "<html><body><p>This app shows ads. May they use data about"
            + " this device?</p><a href=\"consent:obtained\">Consent</a></body></html>";
    public final Activity activity;
    public final ConsentInfoUpdateListener updateListener;

    public g1_2(j1.k_2 runner, Activity activity, a_2 params, ConsentInfoUpdateListener updateListener,
            FailureListener failureListener) {
        this.activity = activity;
        this.updateListener = updateListener;
    }

    @Override
    public void run() {
        d_2 component = d_2.a(activity);
        SharedPreferences preferences = ((k0_2) component.h.d()).consentStore.preferences;
        if (preferences.getInt("consent_status", 0) != 3) {
            preferences.edit().putInt("consent_status", 2).commit();
        }
        ((k_2) component.e.d()).b.set(new l_2(FORM_URL, FORM_HTML));
        z_2.a.post(updateListener::onConsentInfoUpdated);
    }
}
