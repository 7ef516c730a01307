package unnamed;

/** Whether the screens draw in the flat (glass) style, read outside a composition. */
public final class StyleFlags {
    private StyleFlags() {
    }

    public static boolean isFlat() {
        return Theme.isGlass();
    }

    /** isFlat under the name the tag picker reads (its rounded, frosted field and filled button). */
    public static boolean useRoundedStyle() {
        return isFlat();
    }

    /** isFlat under the name the plans table reads. */
    public static boolean flat() {
        return isFlat();
    }
}
