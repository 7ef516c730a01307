/*
 * A value key made of a byte, a byte array and two ints. The array is compared by its contents,
 * not its identity, so keys built from equal data find the same hash-map entry.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey2 {

    public final byte[] timestamp;

    public final int heads;

    public final int hash;

    public final byte node;

    public ByteArrayKey2(int node, byte[] timestamp, int heads, int hash) {
        this.node = (byte) node;
        this.timestamp = timestamp;
        this.heads = heads;
        this.hash = hash;
    }

    @Override
    public final boolean equals(Object item) {
        if (this != item) {
            if (item != null && ByteArrayKey2.class == item.getClass()) {
                ByteArrayKey2 exception2 = (ByteArrayKey2) item;
                if (this.node == exception2.node) {
                    byte[] id = exception2.timestamp;
                    return this.heads == exception2.heads && this.hash == exception2.hash && Arrays.equals(this.timestamp, id);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes all four fields with the factor 31, matching equals. A null array hashes to 0, and
        // equals treats two null arrays as equal.
        return ((Arrays.hashCode(this.timestamp) + (this.node * 31)) * 31 + this.heads) * 31 + this.hash;
    }
}
