// Stand-in for the material app bar.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.callbacks.TaggedCallback;

import n0.g2_2;

public class AppBarLayout extends LinearLayout {
    public g2_2 F;
    public Drawable U;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TaggedCallback listener = new TaggedCallback(31, this);
        setOnApplyWindowInsetsListener((v, insets) -> listener.h(v, new g2_2(insets)).insets());
    }

    public int getTopInset() {
        return F == null ? 0 : F.insets().getSystemWindowInsetTop();
    }
}
