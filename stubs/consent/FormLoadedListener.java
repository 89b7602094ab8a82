// Stand-in for the ad-consent SDK's listener of a loaded form.
package consent;

import consentimpl.FormDialog;

public interface FormLoadedListener {
    void onFormLoaded(FormDialog form);
}
