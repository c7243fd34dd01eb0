// Stand-in for the protobuf-lite byte string.
package com.google.android.gms.internal.measurement;

import com.google.protobuf.ByteString;

public final class j5_2 {
    public final ByteString a;

    public j5_2(byte[] bytes) {
        a = ByteString.copyFrom(bytes);
    }
}
