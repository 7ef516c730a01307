// Stand-in: protobuf's CodedOutputStream: the wire format (varints, fixed and length-delimited
// fields) over a sink of raw bytes that the subclass provides.
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Wire encoding is built on writeRawByte, which every write here ends in, so a subclass only
 * supplies the byte sink and flush; tags, varints (seven bits per byte, high bit set on all but
 * the last), little-endian fixed fields and length-prefixed bytes match protobuf's encoding.
 */
public abstract class CodedWriter {
    public static final int WIRETYPE_VARINT = 0;
    public static final int WIRETYPE_FIXED64 = 1;
    public static final int WIRETYPE_LENGTH_DELIMITED = 2;
    public static final int WIRETYPE_FIXED32 = 5;

    protected abstract void writeRawByte(int value);

    public void writeRawBytes(byte[] value, int offset, int length) {
        for (int i = 0; i < length; i++) {
            writeRawByte(value[offset + i]);
        }
    }

    public abstract void flush();

    public final void writeTag(int fieldNumber, int wireType) {
        writeUInt64NoTag((fieldNumber << 3) | wireType);
    }

    public final void writeUInt64NoTag(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public final void writeFixed32NoTag(int value) {
        for (int i = 0; i < 4; i++) {
            writeRawByte(value >>> (8 * i));
        }
    }

    public final void writeFixed64NoTag(long value) {
        for (int i = 0; i < 8; i++) {
            writeRawByte((int) (value >>> (8 * i)));
        }
    }

    public final void writeBool(int fieldNumber, boolean value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeRawByte(value ? 1 : 0);
    }

    public final void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeUInt64NoTag(value);
    }

    public final void writeInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeUInt64NoTag(value);
    }

    public final void writeFloat(int fieldNumber, float value) {
        writeTag(fieldNumber, WIRETYPE_FIXED32);
        writeFixed32NoTag(Float.floatToRawIntBits(value));
    }

    public final void writeDouble(int fieldNumber, double value) {
        writeTag(fieldNumber, WIRETYPE_FIXED64);
        writeFixed64NoTag(Double.doubleToRawLongBits(value));
    }

    public final void writeBytes(int fieldNumber, byte[] value) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeUInt64NoTag(value.length);
        writeRawBytes(value, 0, value.length);
    }

    public final void writeString(int fieldNumber, String value) {
        writeBytes(fieldNumber, value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The length prefix comes from getSerializedSize(null), a one-argument form that protobuf's
     * MessageLite does not have (its getSerializedSize takes none), so sizes come from this
     * program's message classes.
     */
    public final void writeMessage(int fieldNumber, GeneratedMessageLite value) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeUInt64NoTag(value.getSerializedSize(null));
        value.writeTo(this);
    }

    // The untagged writes (protobuf's write*NoTag) under the names FieldSet's element write
    // (ProtoMessage3.writeField) calls them by; the tag is written before them.

    /** A negative value is written sign-extended, in ten bytes. */
    public final void writeInt32(int value) {
        writeUInt64NoTag(value);
    }

    public final void writeUInt32(int value) {
        writeUInt64NoTag(value & 0xFFFFFFFFL);
    }

    public final void writeInt64(long value) {
        writeUInt64NoTag(value);
    }

    public final void writeFixed32(int value) {
        writeFixed32NoTag(value);
    }

    public final void writeFixed64(long value) {
        writeFixed64NoTag(value);
    }

    public final void writeByte(byte value) {
        writeRawByte(value);
    }

    public final void writeByteArray(byte[] value, int length) {
        writeUInt64NoTag(length);
        writeRawBytes(value, 0, length);
    }

    public final void writeBytes(ProtoBytes value) {
        writeByteArray(value.toByteArray(), value.size());
    }

    public final void writeString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeByteArray(bytes, bytes.length);
    }

    public final void writeMessage(ByteSerializable value) {
        writeUInt64NoTag(value.getSerializedSize(null));
        value.writeTo(this);
    }

    public static int computeUInt64SizeNoTag(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int computeTagSize(int fieldNumber) {
        return computeUInt64SizeNoTag(fieldNumber << 3);
    }

    public static int computeLengthDelimitedSize(int fieldNumber, int length) {
        return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(length) + length;
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return computeLengthDelimitedSize(fieldNumber, value.getBytes(StandardCharsets.UTF_8).length);
    }

    public static int computeMessageSize(int fieldNumber, GeneratedMessageLite value) {
        return computeLengthDelimitedSize(fieldNumber, value.getSerializedSize(null));
    }
}
