// Stand-in: protobuf's ByteString (an immutable byte sequence) under its renamed name: its size and
// the byte at an index, over a byte array.
package unnamed;

public class ByteSequence {
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }
}
