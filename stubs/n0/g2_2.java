// Stand-in for the support library's window insets wrapper.
package n0;

import android.view.WindowInsets;

public record g2_2(WindowInsets insets) {
}
