package unnamed;

/** Stand-in: Compose foundation's spaced arrangement (Arrangement.spacedBy: the gap, whether it mirrors in RTL, the alignment of the group) under one of the app's renamed names; recorded by the tree. */
public final class pp implements mp, HorizontalArrangement, VerticalArrangement {
    public final float spacing;
    public final boolean rtlMirror;
    public final Object alignment;

    public pp(float spacing, boolean rtlMirror, Object alignment) {
        this.spacing = spacing;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public float getSpacing() {
        return spacing;
    }
}
