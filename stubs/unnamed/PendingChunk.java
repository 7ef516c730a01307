// Stand-in for a chunk waiting to be written (renamed outside type): its bytes.
package unnamed;

public final class PendingChunk {
    public final byte[] bytes;

    public PendingChunk(byte[] bytes) {
        this.bytes = bytes;
    }
}
