// Stand-in: Coil's ByteBufferMetadata under its renamed name: the buffer an image source was made from.
package unnamed;

import java.nio.ByteBuffer;

public final class of0 {
    public final ByteBuffer buffer;

    public of0(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
