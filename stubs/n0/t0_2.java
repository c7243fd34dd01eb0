// Stand-in for the support library's view registry.
package n0;

import java.util.WeakHashMap;

public final class t0_2 {
    public static final WeakHashMap<Object, Object> a = new WeakHashMap<>();
}
