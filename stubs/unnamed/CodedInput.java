// Stand-in: protobuf's CodedInputStream over the bytes of one message: tags, varints, fixed and
// length-delimited fields, and limits for nested messages.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class CodedInput {
    private final byte[] buffer;
    private int position;
    private int limit;

    public CodedInput(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    public static CodedInput newInstance(InputStream stream) throws ProtocolBufferException {
        try {
            return new CodedInput(stream.readAllBytes());
        } catch (IOException e) {
            throw new ProtocolBufferException(e.getMessage());
        }
    }

    /** The next field's tag, or 0 at the end of the message. */
    public int readTag() throws ProtocolBufferException {
        if (position == limit) {
            return 0;
        }
        int tag = (int) readRawVarint64();
        if ((tag >>> 3) == 0) {
            throw new ProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
        return tag;
    }

    public long readRawVarint64() throws ProtocolBufferException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    private byte readRawByte() throws ProtocolBufferException {
        if (position == limit) {
            throw truncated();
        }
        return buffer[position++];
    }

    public int readRawLittleEndian32() throws ProtocolBufferException {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result |= (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    public long readRawLittleEndian64() throws ProtocolBufferException {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result |= (long) (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    public long readFixed64() throws ProtocolBufferException {
        return readRawLittleEndian64();
    }

    public int readFixed32() throws ProtocolBufferException {
        return readRawLittleEndian32();
    }

    public boolean readBool() throws ProtocolBufferException {
        return readRawVarint64() != 0;
    }

    public int readInt32() throws ProtocolBufferException {
        return (int) readRawVarint64();
    }

    public long readInt64() throws ProtocolBufferException {
        return readRawVarint64();
    }

    public float readFloat() throws ProtocolBufferException {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    public double readDouble() throws ProtocolBufferException {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    public byte[] readByteArray() throws ProtocolBufferException {
        int size = (int) readRawVarint64();
        if (size < 0 || size > limit - position) {
            throw truncated();
        }
        byte[] result = new byte[size];
        System.arraycopy(buffer, position, result, 0, size);
        position += size;
        return result;
    }

    public ProtoBytes readBytes() throws ProtocolBufferException {
        byte[] bytes = readByteArray();
        return ProtoBytes.copyFrom(bytes, 0, bytes.length);
    }

    public String readString() throws ProtocolBufferException {
        return new String(readByteArray(), StandardCharsets.UTF_8);
    }

    /** Reads a length-delimited message field into message. */
    public void readMessage(GeneratedMessageLite message) throws ProtocolBufferException {
        int size = (int) readRawVarint64();
        if (size < 0 || size > limit - position) {
            throw truncated();
        }
        int oldLimit = limit;
        limit = position + size;
        message.mergeFrom(this);
        position = limit;
        limit = oldLimit;
    }

    /** Skips the field of tag; false for an end-group tag. */
    public boolean skipField(int tag) throws ProtocolBufferException {
        switch (tag & 7) {
            case CodedWriter.WIRETYPE_VARINT:
                readRawVarint64();
                return true;
            case CodedWriter.WIRETYPE_FIXED64:
                readRawLittleEndian64();
                return true;
            case CodedWriter.WIRETYPE_LENGTH_DELIMITED:
                readByteArray();
                return true;
            case 3:
                while (true) {
                    int next = readTag();
                    if (next == 0 || !skipField(next)) {
                        return true;
                    }
                }
            case 4:
                return false;
            case CodedWriter.WIRETYPE_FIXED32:
                readRawLittleEndian32();
                return true;
            default:
                throw new ProtocolBufferException("Protocol message tag had invalid wire type.");
        }
    }

    private static ProtocolBufferException truncated() {
        return new ProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
