// Stand-in: protobuf's ByteString statics under the name ByteArrayCodedInput gives them: the empty
// byte string and a copy of a range of an array.
package unnamed;

import java.util.Arrays;

public final class ByteSequences {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    private ByteSequences() {
    }

    public static ByteSequence copyOf(byte[] bytes, int offset, int size) {
        return new ByteSequence(Arrays.copyOfRange(bytes, offset, offset + size));
    }
}
