// Stand-in for the ad-consent SDK's store: int consent_status, 2 required, 3 obtained.
package consentimpl;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentStore {
    public final SharedPreferences preferences;

    public ConsentStore(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }
}
