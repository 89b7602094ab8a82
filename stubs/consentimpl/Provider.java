// Stand-in for the ad-consent SDK's provider: get() makes its object once.
package consentimpl;

import java.util.function.Supplier;

public final class Provider<T> {
    public final Supplier<T> factory;
    public T value;

    public Provider(Supplier<T> factory) {
        this.factory = factory;
    }

    public synchronized T get() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
