// Stand-in for the ad-consent SDK's form web view: dispatchEvent hands an event to the page.
package u2;

import android.webkit.WebView;

import org.json.JSONObject;

public final class n_2 extends WebView {
    public final j_2 form;

    public n_2(j_2 form) {
        super(form.component.application);
        this.form = form;
    }

    public void dispatchEvent(String name, String args) {
        evaluateJavascript("window.dispatchEvent(new CustomEvent(" + JSONObject.quote(name)
                + ", {detail: " + JSONObject.quote(args) + "}));", null);
    }
}
