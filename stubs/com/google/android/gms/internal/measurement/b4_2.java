// Stand-in for the measurement library's string helper.
package com.google.android.gms.internal.measurement;

public final class b4_2 {
    public static String w(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
