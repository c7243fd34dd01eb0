// Stand-in for the material collapsing text helper.
package x8;

import android.graphics.Typeface;
import android.view.View;

import java.util.Objects;

public final class b_2 {
    private final View view;
    private Typeface typeface;

    public b_2(View view) {
        this.view = view;
    }

    public boolean m(Typeface t) {
        if (Objects.equals(typeface, t)) {
            return false;
        }
        typeface = t;
        return true;
    }

    public void i(boolean force) {
        view.requestLayout();
    }
}
