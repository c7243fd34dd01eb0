// Stand-in for the material date picker calendar.
package com.google.android.material.datepicker;

import android.view.View;

public final class k_2 {
    public int v0;
    private final View day;
    private final View year;

    public k_2(View day, View year) {
        this.day = day;
        this.year = year;
        U(1);
    }

    public void U(int mode) {
        v0 = mode;
        day.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        year.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
    }
}
