// Stand-in for the support library's object helper.
package m0;

import java.util.Objects;

public final class b_2 {
    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
