package unnamed;

/** Stand-in: Compose UI's LineHeightStyle (alignment of the text in its line height, trim mode). */
public final class LineHeightStyle {
    public final float alignment;
    public final int trim;

    public LineHeightStyle(float alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
    }
}
