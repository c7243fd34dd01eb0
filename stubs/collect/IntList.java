// Stand-in for the collections library's immutable int list.
package collect;

import java.util.List;

public final class IntList {
    public static List<Integer> of(int value) {
        return List.of(value);
    }
}
