/*
 * Hosts the main screen: a drawer with a navigation menu, a menu button that reaches the drawer
 * through ClickDispatcher kind 0 and a DrawerHolder, and an upload-photo button at kind 8. The
 * home, category and about pages get their arguments from string resources, so they are built in
 * onCreate. The bookmark, contact and profile pages are built with the activity. The two list
 * pages differ only by their showWhichContent and showTitle arguments.
 */
package com.polycontent.app.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.a_2;
import androidx.fragment.app.p_2;

import app.clicks.ClickDispatcher;
import app.clicks.DrawerHolder;

import com.google.android.gms.internal.ads.l8_2;
import com.google.android.material.navigation.NavigationView;
import com.polycontent.app.R;

import fragments.ProfileFragment;

import pages.ContentListPage;
import pages.HostedPage;
import pages.InfoPage;

public class MainActivity extends Activity {
    public final l8_2 O = new l8_2(this);
    public p_2 homeFragment;
    public p_2 categoryFragment;
    public final p_2 bookmarkFragment = new ContentListPage();
    public final p_2 contactFragment = new InfoPage();
    public p_2 aboutFragment;
    public final p_2 profileFragment = new ProfileFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Key and value pairs follow the page in HostedPage.with. For example, showWhichContent is
        // HomeContent here and CategoryContent on the next line.
        homeFragment = HostedPage.with(new ContentListPage(), "showWhichContent", "HomeContent", "showTitle", getString(R.string.nav_home));
        categoryFragment = HostedPage.with(new ContentListPage(), "showWhichContent", "CategoryContent", "showTitle", getString(R.string.nav_category));
        aboutFragment = HostedPage.with(new InfoPage(), "title", getString(R.string.nav_about_app), "sub_title", getString(R.string.txt_about));
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        findViewById(R.id.menuButton).setOnClickListener(new ClickDispatcher(0, new DrawerHolder(drawer)));
        findViewById(R.id.uploadPhotoButton).setOnClickListener(new ClickDispatcher(8, this));
        NavigationView navigation = findViewById(R.id.nav_view);
        navigation.I = this;
        navigation.inflateMenu(R.menu.drawer);
        // Only a first start adds the home page to frmMain. A recreated activity gets a non-null
        // bundle and skips this step.
        if (savedInstanceState == null) {
            a_2 home = new a_2(O.j());
            home.l(R.id.frmMain, homeFragment, null);
            home.f(false);
        }
    }
}
