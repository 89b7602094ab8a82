// Stand-in for the AndroidX process lifecycle owner: the app comes to the foreground when its
// first activity starts (f) and leaves it when the last one stops (e); an activity recreated for a
// configuration change sends neither.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public final class f0_2 implements r_2, Application.ActivityLifecycleCallbacks {
    public static final f0_2 k = new f0_2();
    public final LifecycleRegistry h = new LifecycleRegistry(this);
    public Application application;
    public int started;
    public boolean stopSent = true;

    @Override
    public LifecycleRegistry g() {
        return h;
    }

    /** Follows the application's activities; a new application is a new process. */
    public void follow(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (app != application) {
            application = app;
            started = 0;
            stopSent = true;
            h.observers.clear();
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0 && stopSent) {
            stopSent = false;
            for (d_2 observer : new ArrayList<>(h.observers)) {
                observer.f(this);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0 && !activity.isChangingConfigurations()) {
            stopSent = true;
            for (d_2 observer : new ArrayList<>(h.observers)) {
                observer.e(this);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
