package unnamed;

/**
 * Part of the Compose UI stand-in: the alignment lambda of Arrangement.spacedBy(space, alignment)
 * under one of the app's renamed names: where a row's or column's children sit in the space left
 * over. Made from an alignment, or fixed by kind (23 is the start).
 */
public final class SpacedAlignment {
    public final Object alignment;
    public final byte kind;

    public SpacedAlignment(Object alignment, byte kind) {
        this.alignment = alignment;
        this.kind = kind;
    }

    public SpacedAlignment(byte kind) {
        this(null, kind);
    }

    /** The offset of content of this size in the given space. */
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return alignment instanceof Alignment ? ((Alignment) alignment).align(size, space, layoutDirection) : 0;
    }
}
