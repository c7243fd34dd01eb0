// Stand-in for the analytics service.
package e8;

import android.os.Handler;
import android.os.Looper;

public final class x4_2 {
    public b4_2 H = new b4_2();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void f(b4_2 logger) {
        if (logger == null) {
            throw new IllegalStateException("Logger not created");
        }
    }

    public void w(Runnable task) {
        handler.post(task);
    }
}
