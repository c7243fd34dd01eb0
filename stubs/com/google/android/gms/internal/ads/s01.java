// Stand-in for the ad library's banner size source.
package com.google.android.gms.internal.ads;

public interface s01 {
    s9.a_2 a_5();
}
