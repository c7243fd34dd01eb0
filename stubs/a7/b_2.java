// Stand-in for the banner ad.
package a7;

import android.content.Context;

import s9.a_2;

public final class b_2 {
    public Context B;
    public Size N;

    public b_2(Context context) {
        B = context;
    }

    public interface Size {
        a_2 c();
    }

    public b_2 R3(Context context, Object adUnit, String format, Object request, Object listener) {
        N = () -> new a_2(context.getResources().getConfiguration().screenWidthDp, format.equals("BANNER") ? 50 : 100);
        return this;
    }
}
