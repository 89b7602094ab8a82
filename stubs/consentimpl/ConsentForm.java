// Stand-in for the ad-consent SDK's form: its config, its web view factory and web view, and the
// callbacks of its load.
package consentimpl;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentForm {
    public final ConsentComponent component;
    public final FormConfig config;
    public final FormWebViewFactory webViewFactory;
    public FormWebView webView;
    public final AtomicReference<FormLoadCallbacks> loadCallbacks = new AtomicReference<>();

    public ConsentForm(ConsentComponent component, FormConfig config) {
        this.component = component;
        this.config = config;
        this.webViewFactory = new FormWebViewFactory(this);
    }
}
