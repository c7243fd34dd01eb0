// Stand-in for the support library's view helper.
package n0;

import android.view.View;

public final class c0_2 {
    public static boolean b(View view) {
        return view.getFitsSystemWindows();
    }
}
