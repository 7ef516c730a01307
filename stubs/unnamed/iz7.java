package unnamed;

/** Stand-in: Compose Material's dialog border under a renamed name: g, a hairline of the outline colour. */
public final class iz7 {
    private iz7() {
    }

    public static final ds0 g = new ds0(ds0.b(0.12f, ComposeColor.Black));

    /** The dialog's content colour (on-surface). */
    public static final long i = 0xFF1D1B20L << 32;
    /** The high-contrast title and icon colours (black). */
    public static final long l = ComposeColor.Black;
    public static final long m = ComposeColor.Black;
    /** The high-contrast title's font family and style extras: none in the stand-in (its text is not drawn). */
    public static final Object p = null;
    public static final Object q = null;
}
