// Stand-in: androidx.collection's scatter set as the Compose runtime reads it: the elements by slot
// and one control byte per slot (eight to a long, below 128 for a full slot) with a sentinel word.
package unnamed;

import java.util.Arrays;

public final class SlotSet {
    public final Object[] entries;
    public final long[] metadata;

    /** entries under the name the scope cleaner reads. */
    public final Object[] slots;

    public SlotSet(Object[] entries, long[] metadata) {
        this.entries = entries;
        this.slots = entries;
        this.metadata = metadata;
    }

    /** An empty set of no slots: one group of empty control bytes, the sentinel first. */
    public SlotSet() {
        this(new Object[0], new long[] {0x80808080808080FFL, -1L});
    }

    /** Empties every slot: all control bytes empty (0x80) but the sentinel (0xFF) after the last slot. */
    public void clear() {
        Arrays.fill(entries, null);
        Arrays.fill(metadata, 0x8080808080808080L);
        int shift = (entries.length & 7) << 3;
        metadata[entries.length >> 3] |= 0xFFL << shift;
    }
}
