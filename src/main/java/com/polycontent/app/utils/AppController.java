/*
 * The application object keeps one request queue and the settings prices for every screen. Screens
 * reach it through getInstance() once onCreate has stored the instance, and getInstance() returns
 * null before that. userId() reads the id saved at login from the USER_LOGIN preferences and
 * returns null when none is stored.
 */
package com.polycontent.app.utils;

import android.app.Application;

import com.onesignal.i4_2;

import network.Request;
import network.RequestQueue;

public class AppController extends Application {
    private static AppController instance;
    public final RequestQueue queue = new RequestQueue();
    public String minimumCoin;
    public String hideBannerPrice;
    public String hideInterstitialPrice;
    public String upgradeRolePrice;
    /**
     * No code in this class or its callers writes this field.
     */
    public String userCoin;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        i4_2.b = this;
    }

    public static AppController getInstance() {
        return instance;
    }

    public void addToRequestQueue(Request request) {
        queue.add(request);
    }

    public String userId() {
        return getSharedPreferences("USER_LOGIN", MODE_PRIVATE).getString("user_id", null);
    }
}
