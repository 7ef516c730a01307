package unnamed;

/** The placement of Badge.dimmedColor's popup: offset pixels below its anchor. */
public final class i {
    public final int offset;

    public i(int offset) {
        this.offset = offset;
    }
}
