// Stand-in for the ad-consent SDK's listener of a finished consent information request.
package consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated();
}
