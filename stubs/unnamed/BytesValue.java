// Stand-in: protobuf's ByteString under the renamed name BytesValue (see ProtoBytes).
package unnamed;

public final class BytesValue extends ProtoBytes {
    public static final BytesValue EMPTY = new BytesValue(new byte[0]);

    BytesValue(byte[] bytes) {
        super(bytes);
    }
}
