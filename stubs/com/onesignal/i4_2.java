// Stand-in for the push library's preference store.
package com.onesignal;

import android.content.Context;

public final class i4_2 {
    public static final String a = "OneSignal";
    public static Context b;

    public static String e(String prefs, String key, String def) {
        return b.getSharedPreferences(prefs, Context.MODE_PRIVATE).getString(key, def);
    }
}
