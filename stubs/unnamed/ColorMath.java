package unnamed;

/** Part of the Compose UI stand-in: Color(argb: Long) under one of the app's renamed names. */
public final class ColorMath {
    private ColorMath() {
    }

    public static long fromArgb(long argb) {
        return ComposeUtils.shiftToHighBits(argb);
    }

    /** Color.copy(alpha): the colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        return ComposeColor.copy(alpha, color);
    }
}
