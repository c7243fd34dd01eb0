// Stand-in for the material snackbar.
package messages;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.callbacks.TaggedCallback;

public final class Snack implements g9.j_2 {
    private final ViewGroup parent;
    private final TextView view;

    private Snack(ViewGroup parent, TextView view) {
        this.parent = parent;
        this.view = view;
    }

    /**
     * This make takes no duration, unlike the material Snackbar.make, which does. Show then always
     * removes the view after one fixed delay, with no animation.
     */
    public static Snack make(View view, int resId) {
        TextView text = new TextView(view.getContext());
        text.setText(resId);
        return new Snack(view.getRootView().findViewById(android.R.id.content), text);
    }

    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        view.postDelayed(() -> new TaggedCallback(30, this).hideAndDismiss(view), 2750);
    }

    @Override
    public void a(int event) {
        parent.removeView(view);
    }
}
