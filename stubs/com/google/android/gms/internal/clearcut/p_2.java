// Stand-in for the clearcut protobuf's CodedOutputStream: writes wire format into a byte buffer.
package com.google.android.gms.internal.clearcut;

import java.io.ByteArrayOutputStream;

public class p_2 {
    /** The writer wrapping this stream, handed to schemas for nested messages. */
    public Object d;
    private ByteArrayOutputStream out;

    public p_2(ByteArrayOutputStream out) {
        this.out = out;
    }

    /** Writes the tag of a field: (field << 3) | wireType. */
    public void R(int field, int wireType) {
        varint(((field << 3) | wireType) & 0xFFFFFFFFL);
    }

    /** int64 / uint64 field. */
    public void J(int field, long value) {
        R(field, 0);
        varint(value);
    }

    /** int32 field: a negative value is sign-extended to ten bytes. */
    public void Z(int field, int value) {
        R(field, 0);
        varint(value);
    }

    /** uint32 field. */
    public void c0(int field, int value) {
        R(field, 0);
        varint(value & 0xFFFFFFFFL);
    }

    public void S(int field, boolean value) {
        R(field, 0);
        out.write(value ? 1 : 0);
    }

    /** fixed64 field, little-endian. */
    public void a0(int field, long value) {
        R(field, 1);
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    /** fixed32 field, little-endian. */
    public void h0(int field, int value) {
        R(field, 5);
        for (int i = 0; i < 4; i++) {
            out.write(value >>> (8 * i));
        }
    }

    /** Length-delimited bytes field. */
    public void M(int field, k bytes) {
        R(field, 2);
        varint(bytes.bytes.length);
        out.write(bytes.bytes, 0, bytes.bytes.length);
    }

    /** Length-delimited message field: the schema writes the body through d, then it is prefixed with its size. */
    public void L(int field, g_2 message, f0_2 schema) {
        R(field, 2);
        ByteArrayOutputStream outer = out;
        out = new ByteArrayOutputStream();
        schema.b(message, d);
        byte[] body = out.toByteArray();
        out = outer;
        varint(body.length);
        out.write(body, 0, body.length);
    }

    private void varint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
