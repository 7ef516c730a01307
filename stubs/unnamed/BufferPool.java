// Stand-in: a pool of byte buffers of one size, reused instead of allocated per read.
package unnamed;

import java.util.ArrayDeque;

public final class BufferPool {
    public final int bufferSize;
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    public BufferPool(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public synchronized byte[] take() {
        byte[] buffer = free.poll();
        return buffer != null ? buffer : new byte[bufferSize];
    }

    public synchronized void give(byte[] buffer) {
        free.push(buffer);
    }
}
