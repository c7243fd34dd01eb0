// Stand-in for the material snackbar: a text line at the bottom of the screen that dismisses itself.
package messages;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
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

    public static Snack make(View anchor, int resId) {
        ViewGroup parent = null;
        ViewParent p = anchor instanceof ViewGroup ? (ViewGroup) anchor : anchor.getParent();
        for (; p instanceof ViewGroup; p = p.getParent()) {
            ViewGroup group = (ViewGroup) p;
            if (group.getId() == android.R.id.content) {
                parent = group;
                break;
            }
            if (parent == null || group instanceof FrameLayout) {
                parent = group;
            }
        }
        TextView text = new TextView(anchor.getContext());
        text.setText(resId);
        return new Snack(parent, text);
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
