// Stand-in for the protobuf-lite message base.
package com.google.android.gms.internal.measurement;

import app.callbacks.TaggedCallback;

import java.io.ByteArrayOutputStream;

public abstract class b5_2 implements u6_2 {
    public int a(g7_2 schema) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        l5_2 stream = new l5_2(out);
        schema.i(this, new TaggedCallback(stream));
        stream.flush();
        return out.size();
    }
}
