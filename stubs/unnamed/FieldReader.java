// Stand-in: protobuf's CodedInputStreamReader: reads a message field by field from a CodedInput,
// holding the current tag.
package unnamed;

public final class FieldReader {
    public final CodedInput input;
    public int tag;

    public FieldReader(CodedInput input) {
        this.input = input;
    }

    /** The next field's number, or Integer.MAX_VALUE at the end of the input. */
    public int readFieldNumber() throws ProtocolBufferException {
        tag = input.readTag();
        return tag == 0 ? Integer.MAX_VALUE : tag >>> 3;
    }

    public int nextFieldNumber() throws ProtocolBufferException {
        return readFieldNumber();
    }

    public void requireWireType(int wireType) throws InvalidMessageException {
        if ((tag & 7) != wireType) {
            throw InvalidMessageException.invalidWireType();
        }
    }

    public void checkWireType(int wireType) throws InvalidMessageException {
        requireWireType(wireType);
    }

    public ProtoBytes readBytes() throws ProtocolBufferException, InvalidMessageException {
        requireWireType(CodedWriter.WIRETYPE_LENGTH_DELIMITED);
        byte[] bytes = input.readByteArray();
        return ProtoBytes.copyFrom(bytes, 0, bytes.length);
    }
}
