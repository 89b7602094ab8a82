// Stand-in for the ad-consent SDK's component (the consent service is not rebuilt), one per
// application: h provides the session (k0_2), e the form component (k_2).
package u2;

import android.app.Application;
import android.content.Context;

public final class d_2 {
    private static d_2 instance;
    public final Application application;
    public final f0_2 h;
    public final f0_2 e;

    private d_2(Application application) {
        this.application = application;
        this.h = new f0_2(() -> new k0_2(application));
        this.e = new f0_2(() -> new k_2(this));
    }

    public static synchronized d_2 a(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (instance == null || instance.application != app) {
            instance = new d_2(app);
        }
        return instance;
    }
}
