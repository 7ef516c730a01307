// Stand-in: Compose UI's TextLayoutResult (Compose UI is not served; the node tree lays out no
// text): the painter of the laid-out paragraphs, the layout input, the size (width high, height low
// 32 bits) and whether the text overflows it.
package unnamed;

public final class LayoutData {
    public final TextBlockPainter painter;
    public final TextLayoutBase textLayout;
    public final long size;
    public final boolean overflows;

    public LayoutData(TextBlockPainter painter, TextLayoutBase textLayout, long size, boolean overflows) {
        this.painter = painter;
        this.textLayout = textLayout;
        this.size = size;
        this.overflows = overflows;
    }

    /** Whether drawing must clip to the layout (the text overflows and is not shown in full). */
    public boolean needsLayer() {
        return overflows;
    }

    /** The outline of the characters from start to end (empty here: no glyphs are laid out). */
    public PathWrapper getSelectionPath(int start, int end) {
        return new PathWrapper(new android.graphics.Path());
    }
}
