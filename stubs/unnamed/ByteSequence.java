// Stand-in: protobuf's ByteString (an immutable byte sequence) under its renamed name: its size and
// the byte at an index, over a byte array; it is a ProtoBytes, the ByteString of the decoder's callers.
package unnamed;

public class ByteSequence extends ProtoBytes {
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this(bytes.clone(), 0);
    }

    private ByteSequence(byte[] copy, int unused) {
        super(copy);
        this.bytes = copy;
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }
}
