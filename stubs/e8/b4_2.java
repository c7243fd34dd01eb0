// Stand-in for the analytics logger.
package e8;

import android.util.Log;

public final class b4_2 {
    public final z3_2 E = new z3_2(Log.WARN);
    public final z3_2 I = new z3_2(Log.INFO);
}
