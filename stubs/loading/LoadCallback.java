// Stand-in for the ad SDK's load callback.
package loading;

import adtypes.LoadFailure;

public abstract class LoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onFailedToLoad(LoadFailure failure);
}
