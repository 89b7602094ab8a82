// Stand-in for the ad-consent SDK's form page client: the finished page hands the form to its
// listener; the page's consent link stores consent and dismisses the form.
package consentimpl;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import consent.FormDismissListener;

/**
 * Callbacks are taken atomically: the first finished page or the load timeout reports, not both.
 * Any consent: link stores status 3.
 */
public final class FormPageClient extends WebViewClient {
    public final FormWebView view;
    public FormDialog formDialog;

    public FormPageClient(FormWebView view) {
        this.view = view;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        FormLoadCallbacks callbacks = view.form.loadCallbacks.getAndSet(null);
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
        ConsentSession session = view.form.component.session.get();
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
