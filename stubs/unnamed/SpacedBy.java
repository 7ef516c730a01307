// Stand-in: Compose foundation's Arrangement.spacedBy(space, alignment) under another renamed name (see PaddingValues).
package unnamed;

public final class SpacedBy {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedBy(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
