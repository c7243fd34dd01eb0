// Stand-in for Material's NavigationView.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import app.callbacks.TaggedCallback;
import app.clicks.ClickDispatcher;

import com.google.android.material.internal.NavigationMenuItemView;

import menu.MenuItemImpl;

import navigation.NavigationMenuPresenter;

/**
 * Material's NavigationView is a ScrimInsetsFrameLayout that lists its items in a RecyclerView,
 * while this stub adds one row per item straight to itself.
 */
public class NavigationView extends LinearLayout {
    public Object I;
    public final NavigationMenuPresenter presenter = new NavigationMenuPresenter();

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        presenter.menu = new k.o_2(new TaggedCallback(29, this));
    }

    public void inflateMenu(int resId) {
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        new MenuInflater(getContext()).inflate(resId, menu);
        for (int i = 0; i < menu.size(); i++) {
            NavigationMenuItemView row = new NavigationMenuItemView(getContext(), new MenuItemImpl(menu.getItem(i)));
            row.setOnClickListener(new ClickDispatcher(5, presenter));
            presenter.rows.add(row);
            addView(row);
        }
        presenter.updateMenuView();
    }
}
