package unnamed;

/**
 * Stand-in: Compose foundation's Arrangement.spacedBy(space, alignment) (SpacedAligned: the space
 * in dp between children, whether it mirrors right to left, the alignment) under one of the app's
 * renamed names (recorded; the node tree does not measure).
 */
public final class PaddingValues {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public PaddingValues(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "spacedBy(" + space + ")";
    }
}
