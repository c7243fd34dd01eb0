// Stand-in for Material's navigation menu presenter.
package navigation;

import com.google.android.material.internal.NavigationMenuItemView;

import java.util.ArrayList;

public final class NavigationMenuPresenter {
    public k.o_2 menu;
    public PresenterUpdateLock updateLock = new PresenterUpdateLock();
    public final ArrayList<NavigationMenuItemView> rows = new ArrayList<>();

    /**
     * This only copies each row's checked state from its item, whereas the material presenter
     * rebuilds its menu adapter here.
     */
    public void updateMenuView() {
        if (updateLock != null && updateLock.updating) {
            return;
        }
        for (NavigationMenuItemView row : rows) {
            row.setChecked(row.getItemData().item.isChecked());
        }
    }
}
