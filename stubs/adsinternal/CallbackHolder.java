// Stand-in for the ad SDK's callback holder: travels to the show service as a binder.
package adsinternal;

import android.os.Binder;

import fullscreen.ContentCallback;

public final class CallbackHolder extends Binder {
    public ContentCallback callback;
}
