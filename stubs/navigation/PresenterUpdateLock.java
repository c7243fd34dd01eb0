// Stand-in for Material's navigation menu adapter: its update flag and checked item.
package navigation;

import menu.MenuItemImpl;

public final class PresenterUpdateLock {
    public boolean updating;

    public void setCheckedItem(MenuItemImpl item) {
        item.item.setChecked(true);
    }
}
