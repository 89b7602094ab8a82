// Stand-in for the ad-consent SDK's web view factory: create() makes the form's web view.
package consentimpl;

public final class FormWebViewFactory {
    public final ConsentForm form;

    public FormWebViewFactory(ConsentForm form) {
        this.form = form;
    }

    public FormWebView create() {
        return new FormWebView(form);
    }
}
