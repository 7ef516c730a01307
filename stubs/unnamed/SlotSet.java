// Stand-in: androidx.collection's scatter set as the Compose runtime reads it: the elements by slot
// and one control byte per slot (eight to a long, below 128 for a full slot) with a sentinel word.
package unnamed;

public final class SlotSet {
    public final Object[] entries;
    public final long[] metadata;

    public SlotSet(Object[] entries, long[] metadata) {
        this.entries = entries;
        this.metadata = metadata;
    }
}
