// Stand-in for the protobuf-lite coded output.
package com.google.android.gms.internal.measurement;

import app.callbacks.TaggedCallback;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public final class l5_2 {
    public TaggedCallback c;
    private final CodedOutputStream out;

    public l5_2(OutputStream stream) {
        out = CodedOutputStream.newInstance(stream);
    }

    private interface Write {
        void run() throws IOException;
    }

    private static void io(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void d0(int fieldNumber, int wireType) {
        io(() -> out.writeTag(fieldNumber, wireType));
    }

    public void O(int value) {
        io(() -> out.writeFixed32NoTag(value));
    }

    public void P(long value) {
        io(() -> out.writeFixed64NoTag(value));
    }

    public void Y(int value) {
        io(() -> out.writeInt32NoTag(value));
    }

    public void Z(long value) {
        io(() -> out.writeUInt64NoTag(value));
    }

    public void c0(int value) {
        io(() -> out.writeUInt32NoTag(value));
    }

    public void N(byte value) {
        io(() -> out.writeRawByte(value));
    }

    public void Q(j5_2 value) {
        io(() -> out.writeBytesNoTag(value.a));
    }

    public void flush() {
        io(out::flush);
    }
}
