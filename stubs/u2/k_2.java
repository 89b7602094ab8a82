// Stand-in for the ad-consent SDK's form component: a, the form loader; b, the form config.
package u2;

import androidx.appcompat.widget.b0_2;

import java.util.concurrent.atomic.AtomicReference;

public final class k_2 {
    public final f0_2 a;
    public final AtomicReference<l_2> b = new AtomicReference<>();

    public k_2(d_2 component) {
        a = new f0_2(() -> new b0_2(component));
    }
}
