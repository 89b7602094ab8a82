// Stand-in for the ad-consent SDK's form loader: d, the component; e, the config it builds from.
package androidx.appcompat.widget;

import u2.d_2;
import u2.l_2;

public final class b0_2 {
    public final d_2 d;
    public l_2 e;

    public b0_2(d_2 component) {
        this.d = component;
    }
}
