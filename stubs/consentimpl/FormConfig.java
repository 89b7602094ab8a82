// Stand-in for the ad-consent SDK's form config: the base URL and the form's HTML.
package consentimpl;

public final class FormConfig {
    public final String baseUrl;
    public final String html;

    public FormConfig(String baseUrl, String html) {
        this.baseUrl = baseUrl;
        this.html = html;
    }
}
