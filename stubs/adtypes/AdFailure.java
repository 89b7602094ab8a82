// Stand-in for the ad SDK's error.
package adtypes;

public class AdFailure {
    public final String message;

    public AdFailure(String message) {
        this.message = message;
    }
}
