// Stand-in for the ad-consent SDK's form page client: the finished page hands the form to its
// listener; the page's consent link stores consent and dismisses the form.
package u2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import consent.FormDismissListener;
import consentimpl.FormDialog;

public final class m extends WebViewClient {
    public final n_2 view;
    public FormDialog formDialog;

    public m(n_2 view) {
        this.view = view;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        i_2 callbacks = view.form.i.getAndSet(null);
        if (callbacks != null) {
            formDialog = new FormDialog(view.form.component.application, view);
            callbacks.loadedListener.onFormLoaded(formDialog);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (!url.startsWith("consent:")) {
            return false;
        }
        k0_2 session = (k0_2) view.form.component.h.d();
        session.consentStore.preferences.edit().putInt("consent_status", 3).apply();
        if (formDialog.dialog != null) {
            formDialog.dialog.dismiss();
        }
        formDialog.application.unregisterActivityLifecycleCallbacks(formDialog.lifecycleCallbacks.getAndSet(null));
        FormDismissListener listener = formDialog.dismissListener.getAndSet(null);
        if (listener != null) {
            listener.checkConsent();
        }
        return true;
    }
}
