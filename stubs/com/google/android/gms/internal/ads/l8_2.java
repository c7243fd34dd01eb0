// Stand-in for AndroidX's fragment controller.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import androidx.fragment.app.j0_2;

public final class l8_2 {
    private final Activity activity;

    public l8_2(Activity activity) {
        this.activity = activity;
    }

    public j0_2 j() {
        return new j0_2(activity.getFragmentManager());
    }
}
