package unnamed;

/** The sizes of a pager's measured pages, each packed as width (high 32 bits) and height (low 32 bits). */
public final class PlaceableList {
    private final long[] sizes;

    public PlaceableList(long[] sizes) {
        this.sizes = sizes;
    }

    public int count() {
        return sizes.length;
    }

    public long packedSizeAt(int index) {
        return sizes[index];
    }
}
