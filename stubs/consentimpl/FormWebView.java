// Stand-in for the ad-consent SDK's form web view: dispatchEvent hands an event to the page.
package consentimpl;

import android.webkit.WebView;

import org.json.JSONObject;

public final class FormWebView extends WebView {
    public final ConsentForm form;

    public FormWebView(ConsentForm form) {
        super(form.component.application);
        this.form = form;
    }

    public void dispatchEvent(String name, String args) {
        evaluateJavascript("window.dispatchEvent(new CustomEvent(" + JSONObject.quote(name)
                + ", {detail: " + JSONObject.quote(args) + "}));", null);
    }
}
