// Stand-in for an outside chunk buffer (renamed): a growable byte buffer.
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ChunkBuffer extends ByteArrayOutputStream {
    public final byte kind;

    public ChunkBuffer(byte kind) {
        this.kind = kind;
    }
}
