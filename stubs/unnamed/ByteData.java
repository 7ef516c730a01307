// Stand-in: protobuf's ByteString under the renamed name ByteData (see ProtoBytes).
package unnamed;

public final class ByteData extends ProtoBytes {
    public static final ByteData EMPTY = new ByteData(new byte[0]);

    ByteData(byte[] bytes) {
        super(bytes);
    }
}
