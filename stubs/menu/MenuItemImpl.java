// Stand-in for the support library's menu item.
package menu;

import android.view.MenuItem;

/**
 * Wraps a MenuItem, whereas the library's MenuItemImpl implements MenuItem itself.
 */
public final class MenuItemImpl {
    public final MenuItem item;

    public MenuItemImpl(MenuItem item) {
        this.item = item;
    }

    public boolean isCheckable() {
        return item.isCheckable();
    }

    public boolean collapseActionView() {
        return item.collapseActionView();
    }
}
