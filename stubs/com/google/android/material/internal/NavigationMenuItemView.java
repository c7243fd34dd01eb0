// Stand-in for Material's navigation menu row.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.CheckedTextView;

import menu.MenuItemImpl;

/**
 * Unlike Material, whose row is a ForegroundLinearLayout, this stub is a CheckedTextView.
 */
public final class NavigationMenuItemView extends CheckedTextView {
    private final MenuItemImpl itemData;

    public NavigationMenuItemView(Context context, MenuItemImpl itemData) {
        super(context);
        this.itemData = itemData;
        setText(itemData.item.getTitle());
    }

    public MenuItemImpl getItemData() {
        return itemData;
    }
}
