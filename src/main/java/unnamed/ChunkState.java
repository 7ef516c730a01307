/*
 * Holds a done flag, an optional pending chunk and one ChunkBuffer that both buffer and bufferRef
 * refer to.
 */
package unnamed;

public final class ChunkState {
    public boolean done;
    public PendingChunk pending;
    public final ChunkBuffer buffer;
    public final ChunkBuffer bufferRef;

    public ChunkState() {
        ChunkBuffer chunkBuffer = new ChunkBuffer((byte) 8);
        this.buffer = chunkBuffer;
        this.bufferRef = chunkBuffer;
    }
}
