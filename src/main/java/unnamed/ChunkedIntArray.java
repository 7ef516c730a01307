/*
 * Int array split into 768-int chunks kept in a list, so index 1000 maps to chunk 1, offset 232.
 */
package unnamed;

import java.util.ArrayList;

public final class ChunkedIntArray {
    private static final int IDS_PER_STRIPE = 768;
    public ArrayList chunks;

    /**
     * Chunks must already be in the list, because neither accessor adds one.
     */
    public final int get(int index) {
        Object chunkObj = this.chunks.get(index / IDS_PER_STRIPE);
        int[] chunk = (int[]) chunkObj;
        return chunk[index % IDS_PER_STRIPE];
    }

    public final void set(int index, int value) {
        Object chunkObj = this.chunks.get(index / IDS_PER_STRIPE);
        int[] chunk = (int[]) chunkObj;
        int offset = index % IDS_PER_STRIPE;
        chunk[offset] = value;
    }
}
