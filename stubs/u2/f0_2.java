// Stand-in for the ad-consent SDK's provider: d() makes its object once.
package u2;

import java.util.function.Supplier;

public final class f0_2 {
    public final Supplier<Object> factory;
    public Object value;

    public f0_2(Supplier<Object> factory) {
        this.factory = factory;
    }

    public synchronized Object d() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
