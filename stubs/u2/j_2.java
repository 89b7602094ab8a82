// Stand-in for the ad-consent SDK's form: d, its config; e, its web view factory; g, its web
// view; i, the callbacks of its load.
package u2;

import java.util.concurrent.atomic.AtomicReference;

public final class j_2 {
    public final d_2 component;
    public final l_2 d;
    public final o_2 e;
    public n_2 g;
    public final AtomicReference<i_2> i = new AtomicReference<>();

    public j_2(d_2 component, l_2 config) {
        this.component = component;
        this.d = config;
        this.e = new o_2(this);
    }
}
