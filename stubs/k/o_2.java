// Stand-in for the support library's menu builder.
package k;

import menu.MenuItemImpl;

import navigation.NavigationMenuPresenter;

public final class o_2 {
    private final m_2 callback;

    public o_2(m_2 callback) {
        this.callback = callback;
    }

    /**
     * This ignores presenter and flags, which AndroidX uses for submenus and for closing the menu.
     */
    public boolean performItemAction(MenuItemImpl item, NavigationMenuPresenter presenter, int flags) {
        return item != null && callback.u(this, item.item);
    }
}
