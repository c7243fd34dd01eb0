// Stand-in for the support library's window insets listener.
package n0;

import android.view.View;

public interface t_2 {
    g2_2 h(View view, g2_2 insets);
}
