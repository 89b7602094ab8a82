// Stand-in for the ad SDK's feature flag: value() is its own default.
package adsinternal;

public final class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object value() {
        return defaultValue;
    }
}
