// Stand-in for the AndroidX object helpers.
package locales;

import java.util.Objects;

public final class Comparisons {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
