// Stand-in for the protobuf-lite schema that writes a message's fields.
package com.google.android.gms.internal.measurement;

import app.callbacks.TaggedCallback;

public interface g7_2 {
    void i(Object message, TaggedCallback writer);
}
