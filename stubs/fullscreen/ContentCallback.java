// Stand-in for the ad SDK's full-screen content callback.
package fullscreen;

import adtypes.AdFailure;

public abstract class ContentCallback {
    public ContentCallback(int unused) {
    }

    public abstract void onDismissed();

    public abstract void onFailedToShow(AdFailure failure);

    public abstract void onShowed();
}
