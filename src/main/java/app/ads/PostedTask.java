package app.ads;

import com.valrolio.devicesenschek.ActAll;
import com.valrolio.devicesenschek.ActSys;
import com.valrolio.devicesenschek.DeviceSensChek;

import adtypes.AdRequestData;
import adview.AdBannerView;
import common.RequestBuilder;
import consentimpl.ConsentForm;
import consentimpl.FormFailure;
import consentimpl.FormLoadCallbacks;
import adview.AdBannerView;

/**
 * Posted work of the screens; the type selects it: 19 to 21 put a banner into the screen's ad
 * container and load it, 14 ends a consent form's load that has not finished in time.
 */
public final class PostedTask implements Runnable {
    public final int type;
    public final Object data;

    public PostedTask(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 21: {
                DeviceSensChek activity = (DeviceSensChek) this.data;
                activity.adView = new AdBannerView(activity);
                activity.adContainer.addView(activity.adView);
                activity.adView.loadAd(new AdRequestData(new RequestBuilder(14)));
                return;
            }
            case 20: {
                ActSys activity = (ActSys) this.data;
                activity.adView = new AdBannerView(activity);
                activity.adContainer.addView(activity.adView);
                activity.adView.loadAd(new AdRequestData(new RequestBuilder(14)));
                return;
            }
            case 19: {
                ActAll activity = (ActAll) this.data;
                activity.adView = new AdBannerView(activity);
                activity.adContainer.addView(activity.adView);
                activity.adView.loadAd(new AdRequestData(new RequestBuilder(14)));
                return;
            }
            default: {
                // The form's callbacks are taken once: a page that finished first left none here.
                FormLoadCallbacks callbacks = ((ConsentForm) this.data).loadCallbacks.getAndSet(null);
                if (callbacks != null) {
                    callbacks.failureListener.onFailure(new FormFailure("Web view timed out.", 4));
                }
            }
        }
    }
}
