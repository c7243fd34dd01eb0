// Stand-in for AndroidX's DrawerLayout.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This is always unlocked here, while AndroidX returns the mode set for that edge.
     */
    public int getDrawerLockMode(int gravity) {
        return LOCK_MODE_UNLOCKED;
    }

    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                return child;
            }
        }
        return null;
    }

    public static boolean q(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public static String gravityToString(int gravity) {
        return gravity == Gravity.START ? "START" : Integer.toHexString(gravity);
    }

    /**
     * This shows the view at once, while AndroidX slides the drawer open.
     */
    public void openDrawer(View drawer) {
        drawer.setVisibility(VISIBLE);
    }

    public void d() {
        View drawer = findDrawerWithGravity(Gravity.START);
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }
}
