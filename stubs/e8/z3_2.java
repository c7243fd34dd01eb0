// Stand-in for an analytics log channel at one priority.
package e8;

import android.util.Log;

public final class z3_2 {
    private final int priority;

    public z3_2(int priority) {
        this.priority = priority;
    }

    public void b(String msg, Object arg) {
        Log.println(priority, "Measurement", msg + ": " + arg);
    }
}
