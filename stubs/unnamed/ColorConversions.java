package unnamed;

/** Stand-in: Compose's Color(argb: Int) under another renamed name (see ComposeUtils). */
public final class ColorConversions {
    private ColorConversions() {
    }

    public static long toColor(int argb) {
        return ComposeUtils.toColor(argb);
    }
}
