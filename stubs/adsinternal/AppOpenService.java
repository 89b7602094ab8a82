// Stand-in for the ad SDK's show service (the ad service is not rebuilt): code 4 shows the ad as
// a plain full-screen dialog reading "Ad" over the activity in the parcel.
package adsinternal;

import android.app.Activity;
import android.app.Dialog;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.TextView;

import adtypes.AdFailure;
import dynamic.WrappedObject;
import fullscreen.ContentCallback;

public final class AppOpenService {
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
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("Ad");
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> callback.onDismissed());
        dialog.show();
        callback.onShowed();
    }
}
