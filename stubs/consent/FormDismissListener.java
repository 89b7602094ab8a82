// Stand-in for the ad-consent SDK's listener of a dismissed form.
package consent;

public interface FormDismissListener {
    void checkConsent();
}
