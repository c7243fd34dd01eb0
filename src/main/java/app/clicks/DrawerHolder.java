/*
 * Carries the main screen's drawer layout in a single final field to the click dispatcher of kind
 * 0.
 */
package app.clicks;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerHolder {
    public final DrawerLayout drawerLayout;

    public DrawerHolder(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }
}
