// Stand-in: protobuf's CodedInputStream, the base of the app's array decoder
// `ByteArrayCodedInput` (its ArrayDecoder), which does the reading: an input made here over bytes
// or a stream is that decoder. The base declares what the decoder overrides and adds the members
// callers use that the decoder lacks: readByteArray, readMessage and skipMessage, with the
// recursion depth they count.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class CodedInput {
    /** How deep the reader is in nested messages and groups (protobuf's recursionDepth). */
    public int depth;

    protected CodedInput(int depth) {
        this.depth = depth;
    }

    public static CodedInput newInstance(byte[] buffer) {
        return new ByteArrayCodedInput(buffer, 0, buffer.length);
    }

    public static CodedInput newInstance(InputStream stream) throws ProtocolBufferException {
        try {
            return newInstance(stream.readAllBytes());
        } catch (IOException e) {
            throw new ProtocolBufferException(e.getMessage());
        }
    }

    /** The next field's tag, or 0 at the end of the message or at a pushed limit. */
    public abstract int readTag() throws ProtocolBufferException;

    public abstract void checkLastTagWas(int value) throws ProtocolBufferException;

    /** Skips the field of tag; false for an end-group tag. */
    public abstract boolean skipField(int tag) throws IOException;

    public abstract double readDouble() throws ProtocolBufferException;

    public abstract float readFloat() throws ProtocolBufferException;

    public abstract long readUInt64() throws ProtocolBufferException;

    public abstract long readInt64() throws ProtocolBufferException;

    public abstract int readInt32() throws ProtocolBufferException;

    public abstract long readFixed64() throws ProtocolBufferException;

    public abstract int readFixed32() throws ProtocolBufferException;

    public abstract boolean readBool() throws ProtocolBufferException;

    public abstract String readString() throws ProtocolBufferException;

    public abstract String readStringRequireUtf8() throws ProtocolBufferException;

    public abstract ProtoBytes readBytes() throws ProtocolBufferException;

    public abstract int readUInt32() throws ProtocolBufferException;

    public abstract int readEnum() throws ProtocolBufferException;

    public abstract int readSFixed32() throws ProtocolBufferException;

    public abstract long readSFixed64() throws ProtocolBufferException;

    public abstract int readSInt32() throws ProtocolBufferException;

    public abstract long readSInt64() throws ProtocolBufferException;

    /** The length prefix of a length-delimited field. */
    public abstract int readLength() throws ProtocolBufferException;

    /** Makes the next byteLimit bytes the end of input; returns the limit to restore. */
    public abstract int pushLimit(int byteLimit) throws ProtocolBufferException;

    public abstract void popLimit(int oldLimit);

    /** The bytes left before the pushed limit, or -1 when none is pushed. */
    public abstract int getBytesUntilLimit();

    public abstract boolean isAtEnd() throws ProtocolBufferException;

    public abstract int getTotalBytesRead();

    public abstract void skipRawBytes(int size) throws ProtocolBufferException;

    public byte[] readByteArray() throws ProtocolBufferException {
        return readBytes().toByteArray();
    }

    /** Reads a length-delimited message field into message. */
    public void readMessage(GeneratedMessageLite message) throws IOException {
        int length = readLength();
        enter();
        int oldLimit = pushLimit(length);
        message.mergeFrom(this);
        checkLastTagWas(0);
        depth--;
        if (getBytesUntilLimit() != 0) {
            ThrowHelper.throwInvalidMessage("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        }
        popLimit(oldLimit);
    }

    /** Skips fields up to the end of input or an end-group tag, one level deeper. */
    public void skipMessage() {
        try {
            while (true) {
                int tag = readTag();
                if (tag == 0) {
                    return;
                }
                enter();
                boolean skipped = skipField(tag);
                depth--;
                if (!skipped) {
                    return;
                }
            }
        } catch (IOException e) {
            ThrowHelper.rethrow(e);
        }
    }

    private void enter() throws ProtocolBufferException {
        if (depth >= 100) {
            throw new ProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use CodedInputStream.setRecursionLimit() to increase the depth limit.");
        }
        depth++;
    }
}
