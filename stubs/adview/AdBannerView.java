// Stand-in for the ad SDK's banner view (the ad service is not rebuilt): loaded, it shows a
// one-line placeholder reading "Ad"; state tells where it is in its life.
package adview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import adtypes.AdRequestData;
import checks.ThreadChecks;

public class AdBannerView extends FrameLayout {
    public String state = "created";

    public AdBannerView(Context context) {
        super(context);
    }

    public void loadAd(AdRequestData request) {
        ThreadChecks.checkMainThread();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        addView(placeholder);
        state = "loaded";
    }

    public void pause() {
        state = "paused";
    }

    public void resume() {
        state = "resumed";
    }

    public void destroy() {
        removeAllViews();
        state = "destroyed";
    }
}
