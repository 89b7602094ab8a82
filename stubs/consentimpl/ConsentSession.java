// Stand-in for the ad-consent SDK's session: the request runner and the stored status.
package consentimpl;

import android.content.Context;

public final class ConsentSession {
    public final RequestRunner requestRunner = new RequestRunner();
    public final ConsentStore consentStore;

    public ConsentSession(Context context) {
        consentStore = new ConsentStore(context);
    }
}
