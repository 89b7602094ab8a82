// Stand-in for the ad-consent SDK's request parameters: a, the tag for users under the age of
// consent.
package u3;

public final class a_2 {
    public boolean a;

    public a_2() {
    }

    public a_2(a_2 builder) {
        this.a = builder.a;
    }
}
