// Stand-in for Material's navigation menu adapter.
package navigation;

import menu.MenuItemImpl;

public final class PresenterUpdateLock {
    public boolean updating;

    public void setCheckedItem(MenuItemImpl item) {
        item.item.setChecked(true);
    }
}
