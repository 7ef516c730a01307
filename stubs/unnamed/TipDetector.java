// Stand-in: protobuf's ByteString under the renamed name TipDetector (see ProtoBytes).
package unnamed;

public final class TipDetector extends ProtoBytes {
    public static final TipDetector EMPTY = new TipDetector(new byte[0]);

    TipDetector(byte[] bytes) {
        super(bytes);
    }
}
