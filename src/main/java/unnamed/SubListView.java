/*
 * Window of length elements starting at offset in a source list. It shares the source's backing
 * array and maps every index onto the source.
 */
package unnamed;

public final class SubListView extends BaseList {
    public final BaseList source;
    public final transient int offset;
    public final transient int length;

    public SubListView(BaseList source, int offset, int length) {
        super((byte) 1);
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int totalSize() {
        // Equals baseSize() plus length, which is the end position of this window in source terms.
        return source.baseSize() + offset + length;
    }

    @Override
    public final int baseSize() {
        return source.baseSize() + offset;
    }

    @Override
    public final Object get(int index) {
        ku8.c(index, length);
        int sourceIndex = index + offset;
        return source.get(sourceIndex);
    }

    @Override
    public final Object[] backingArray() {
        return source.backingArray();
    }

    @Override
    public final BaseList subList(int from, int to) {
        ku8.j(from, to, length);
        int base = this.offset;
        // Offsets are added straight into the source, so views never nest. For example, offset 3
        // with subList(1, 4) yields source.subList(4, 7).
        return source.subList(from + base, to + base);
    }

    @Override
    public final int size() {
        return length;
    }
}
