package unnamed;

/** A shelf chip of the library's chip row: its filter or folder (path), label, book count and whether it is hidden. */
public final class ItemSpec {
    public final FilterType type;
    public final String path;
    public final String label;
    public final int count;
    public final boolean hidden;

    public ItemSpec(FilterType type, String path, String label, int count, boolean hidden) {
        this.type = type;
        this.path = path;
        this.label = label;
        this.count = count;
        this.hidden = hidden;
    }
}
