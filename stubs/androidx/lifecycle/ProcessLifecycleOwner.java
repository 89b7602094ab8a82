// Stand-in for the AndroidX process lifecycle owner: the app comes to the foreground when its
// first activity starts (onStart) and leaves it when the last one stops (onStop); an activity
// recreated for a configuration change sends neither.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public Application application;
    public int started;
    public boolean stopSent = true;

    public static ProcessLifecycleOwner get() {
        return instance;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return registry;
    }

    /** Follows the application's activities; a new application is a new process. */
    public void follow(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (app != application) {
            application = app;
            started = 0;
            stopSent = true;
            registry.observers.clear();
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0 && stopSent) {
            stopSent = false;
            for (LifecycleObserver observer : new ArrayList<>(registry.observers)) {
                ((DefaultLifecycleObserver) observer).onStart(this);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0 && !activity.isChangingConfigurations()) {
            stopSent = true;
            for (LifecycleObserver observer : new ArrayList<>(registry.observers)) {
                ((DefaultLifecycleObserver) observer).onStop(this);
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
