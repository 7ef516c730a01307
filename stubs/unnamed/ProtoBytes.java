// Stand-in: protobuf's ByteString: an immutable copy of some bytes.
package unnamed;

import java.util.Arrays;

public class ProtoBytes extends ProtoLiteParent {
    public static final ProtoBytes EMPTY = (ProtoBytes) ProtoLiteParent.EMPTY;

    private final byte[] bytes;

    ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ProtoBytes copyFrom(byte[] bytes, int offset, int size) {
        // A range past the end pads zeros here; protobuf's ByteString throws
        // IndexOutOfBoundsException.
        return new ProtoBytes(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProtoBytes && Arrays.equals(bytes, ((ProtoBytes) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
