// Stand-in for the banner ad: sizes a slot from the screen width, with no network.
package a7;

import android.content.Context;

import s9.a_2;

public final class b_2 {
    public Context B;

    public b_2(Context context) {
        B = context;
    }

    public interface Size {
        a_2 c();
    }

    public static final class Slot {
        public final Size N;

        Slot(Size n) {
            N = n;
        }
    }

    public Slot R3(Context context, Object adUnit, String format, Object request, Object listener) {
        return new Slot(() -> {
            int height = switch (format) {
                case "BANNER" -> 50;
                case "LARGE_BANNER" -> 100;
                default -> throw new IllegalArgumentException("Unknown ad format " + format);
            };
            return new a_2(context.getResources().getConfiguration().screenWidthDp, height);
        });
    }
}
