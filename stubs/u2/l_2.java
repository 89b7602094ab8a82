// Stand-in for the ad-consent SDK's form config: a, the base URL; b, the form's HTML.
package u2;

public final class l_2 {
    public final String a;
    public final String b;

    public l_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
