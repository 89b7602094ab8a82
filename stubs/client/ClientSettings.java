// Stand-in for the ad SDK's client settings: flags read their set value, else their own.
package client;

import java.util.concurrent.ConcurrentHashMap;

import adsinternal.Flag;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();
    public final Flags flags = new Flags();

    public static final class Flags {
        public final ConcurrentHashMap<Flag, Object> values = new ConcurrentHashMap<>();

        public Object read(Flag flag) {
            Object value = values.get(flag);
            return value != null ? value : flag.value();
        }
    }
}
