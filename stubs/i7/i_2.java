// Stand-in for the play services API client.
package i7;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    public final List<g7.b_2> a = new ArrayList<>();

    public void e0(g7.b_2 callback) {
        a.add(callback);
    }
}
