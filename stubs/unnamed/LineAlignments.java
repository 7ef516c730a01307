package unnamed;

/** Stand-in: Compose UI's LineHeightStyle.Alignment values (the fraction of the extra line height placed above the text). */
public final class LineAlignments {
    private LineAlignments() {
    }

    public static final float CENTER = 0.5F;
}
