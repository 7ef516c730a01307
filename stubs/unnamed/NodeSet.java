package unnamed;

/**
 * Part of the Compose UI stand-in: the open-addressing set of nodes the focus invalidation queues
 * (a scatter set: elements in slots, one control byte a slot in metadata, a byte below 128 marks a
 * full slot; eight slots a group, one sentinel group at the end).
 */
public final class NodeSet {
    public Object[] elements = new Object[8];
    public long[] metadata = emptyMetadata(1);
    private int size;

    private static long[] emptyMetadata(int groups) {
        long[] m = new long[groups + 1];
        java.util.Arrays.fill(m, 0x8080808080808080L);
        return m;
    }

    private int slotOf(Object element) {
        for (int i = 0; i < elements.length; i++) {
            if (full(i) && elements[i].equals(element)) {
                return i;
            }
        }
        return -1;
    }

    private boolean full(int slot) {
        return ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFFL) < 128L;
    }

    private void mark(int slot, long control) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | (control << shift);
    }

    public boolean contains(Object element) {
        return slotOf(element) >= 0;
    }

    public boolean add(Object element) {
        if (contains(element)) {
            return false;
        }
        if (size == elements.length) {
            Object[] old = elements;
            elements = new Object[old.length * 2];
            metadata = emptyMetadata(elements.length / 8);
            size = 0;
            for (Object o : old) {
                add(o);
            }
        }
        for (int i = 0; i < elements.length; i++) {
            if (!full(i)) {
                elements[i] = element;
                mark(i, element.hashCode() & 0x7F);
                size++;
                return true;
            }
        }
        return false;
    }

    public boolean remove(Object element) {
        int slot = slotOf(element);
        if (slot < 0) {
            return false;
        }
        elements[slot] = null;
        mark(slot, 0x80);
        size--;
        return true;
    }

    public void clear() {
        java.util.Arrays.fill(elements, null);
        metadata = emptyMetadata(elements.length / 8);
        size = 0;
    }
}
