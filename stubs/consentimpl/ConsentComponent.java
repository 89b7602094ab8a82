// Stand-in for the ad-consent SDK's component (the consent service is not rebuilt), one per
// application: it provides the session and the form component.
package consentimpl;

import android.app.Application;
import android.content.Context;

public final class ConsentComponent {
    private static ConsentComponent instance;
    public final Application application;
    public final Provider<ConsentSession> session;
    public final Provider<FormComponent> formComponent;

    private ConsentComponent(Application application) {
        this.application = application;
        this.session = new Provider<>(() -> new ConsentSession(application));
        this.formComponent = new Provider<>(() -> new FormComponent(this));
    }

    public static synchronized ConsentComponent get(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (instance == null || instance.application != app) {
            instance = new ConsentComponent(app);
        }
        return instance;
    }
}
