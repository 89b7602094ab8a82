// Stand-in for the ad SDK's show service (the ad service is not rebuilt): code 4 shows the ad as
// a plain full-screen dialog reading "Ad" over the activity in the parcel; when that activity is
// destroyed, the ad closes and reports its dismissal.
package adsinternal;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.TextView;

import adtypes.AdFailure;
import dynamic.WrappedObject;
import fullscreen.ContentCallback;

/**
 * transact reads the parcel from its start, wrapped activity first and callback holder second, and
 * recycles it; codes other than 4 leave the parcel untouched. The lifecycle watch stays registered
 * from showing until the dialog's dismissal.
 */
public class AppOpenService implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    public Dialog dialog;

    public Parcel obtainData() {
        return Parcel.obtain();
    }

    public void transact(Parcel data, int code) throws RemoteException {
        if (code != 4) {
            return;
        }
        data.setDataPosition(0);
        Activity activity = (Activity) ((WrappedObject) data.readStrongBinder()).object;
        ContentCallback callback = ((CallbackHolder) data.readStrongBinder()).callback;
        data.recycle();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            callback.onFailedToShow(new AdFailure("The ad can not be shown over this activity."));
            return;
        }
        this.activity = activity;
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(dialog.getContext());
        text.setText("Ad");
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            callback.onDismissed();
        });
        activity.getApplication().registerActivityLifecycleCallbacks(this);
        dialog.show();
        callback.onShowed();
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            dialog.dismiss();
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
