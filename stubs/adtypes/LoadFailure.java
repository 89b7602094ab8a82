// Stand-in for the ad SDK's load error.
package adtypes;

public class LoadFailure extends AdFailure {
    public LoadFailure(String message) {
        super(message);
    }
}
