// Stand-in for the material font callback.
package o8;

import android.graphics.Typeface;

public interface a_2 {
    void f(Typeface typeface);
}
