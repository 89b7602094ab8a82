// Stand-in for the ad SDK's loaded app-open ad: its show service and callback holder.
package adsinternal;

public final class AppOpenAdImpl {
    public AppOpenService service = new AppOpenService();
    public final CallbackHolder callbackHolder = new CallbackHolder();
}
