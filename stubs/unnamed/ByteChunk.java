// Stand-in: protobuf's ByteString under the renamed name ByteChunk (see ProtoBytes).
package unnamed;

public final class ByteChunk extends ProtoBytes {
    public static final ByteChunk EMPTY = new ByteChunk(new byte[0]);

    ByteChunk(byte[] bytes) {
        super(bytes);
    }
}
