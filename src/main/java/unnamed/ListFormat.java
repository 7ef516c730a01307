package unnamed;

/** A paragraph's place in a list: its nesting level (0 outermost) and whether it is numbered. */
public final class ListFormat {
    public final int depth;
    public final boolean ordered;

    public ListFormat(int level, boolean ordered) {
        this.depth = level;
        this.ordered = ordered;
    }
}
