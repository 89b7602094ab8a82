// Stand-in for the ad-consent SDK's session: b, the request runner; consentStore, the status.
package u2;

import android.content.Context;

public final class k0_2 {
    public final j1.k_2 b = new j1.k_2();
    public final ConsentStore consentStore;

    public k0_2(Context context) {
        consentStore = new ConsentStore(context);
    }
}
