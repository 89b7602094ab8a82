// Stand-in for the ad SDK's built-in switches.
package adsinternal;

public final class FlagSwitches {
    public static final Flag backgroundLoading = new Flag(true);
}
