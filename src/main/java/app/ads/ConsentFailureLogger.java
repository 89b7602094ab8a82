package app.ads;

import android.util.Log;

import consent.FailureListener;
import consentimpl.FormFailure;

/**
 * The app's consent failure listener: logs the failure's message and code.
 */
public final class ConsentFailureLogger implements FailureListener {

    @Override
    public final void onFailure(FormFailure failure) {
        Log.w("DeviceSensChek", failure.message + " (code " + failure.code + ")");
    }
}
