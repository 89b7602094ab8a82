// Stand-in for the ad SDK's request builder.
package common;

public final class RequestBuilder {
    public RequestBuilder(int unused) {
    }
}
