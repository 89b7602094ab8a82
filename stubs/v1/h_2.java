// Stand-in for the ad SDK's banner under its other name: a destroys, c pauses, d resumes.
package v1;

import android.content.Context;

import adview.AdBannerView;

public class h_2 extends AdBannerView {
    public h_2(Context context) {
        super(context);
    }

    public void a() {
        destroy();
    }

    public void c() {
        pause();
    }

    public void d() {
        resume();
    }
}
