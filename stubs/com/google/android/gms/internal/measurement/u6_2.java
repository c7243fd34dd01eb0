// Stand-in for the protobuf-lite message marker.
package com.google.android.gms.internal.measurement;

public interface u6_2 {
}
