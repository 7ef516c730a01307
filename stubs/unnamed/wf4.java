package unnamed;

/**
 * Stand-in: androidx.collection's MutableScatterSet under its renamed name as the decompiled apply
 * observers read it: a metadata bytes (one a group of 8, 0x80 an empty slot), b the elements; add
 * puts an element in the next slot.
 */
public final class wf4 {
    public long[] a = {0x8080808080808080L, 0x8080808080808080L};
    public Object[] b = new Object[8];
    private int size;

    public void a(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(b[i], element)) {
                return;
            }
        }
        if (size == b.length - 1) {
            b = java.util.Arrays.copyOf(b, b.length * 2);
            long[] grown = new long[b.length / 8 + 1];
            java.util.Arrays.fill(grown, 0x8080808080808080L);
            System.arraycopy(a, 0, grown, 0, a.length);
            a = grown;
        }
        b[size] = element;
        a[size >> 3] &= ~(0x80L << ((size & 7) * 8));
        size++;
    }
}
