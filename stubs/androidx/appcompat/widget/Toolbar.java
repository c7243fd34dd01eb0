// Stand-in for the support toolbar.
package androidx.appcompat.widget;

import android.content.Context;

import menu.MenuItemImpl;

/**
 * Unlike AndroidX, whose Toolbar extends ViewGroup, this stub extends the framework Toolbar.
 */
public class Toolbar extends android.widget.Toolbar {
    public Expanded o0;

    public Toolbar(Context context) {
        super(context);
    }

    public static final class Expanded {
        public MenuItemImpl expandedItem;
    }
}
