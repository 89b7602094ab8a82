// Stand-in for the ad SDK's request: params, the request's extras.
package adtypes;

import android.os.Bundle;

import common.RequestBuilder;

public final class AdRequestData {
    public final Bundle params = new Bundle();

    public AdRequestData(RequestBuilder builder) {
    }
}
