package unnamed;

/** Part of the Compose UI stand-in: Color(argb: Long) and Color(x, y, z, alpha, space) under one of the app's renamed names. */
public final class ColorMath {
    private ColorMath() {
    }

    public static long fromArgb(long argb) {
        return ComposeUtils.shiftToHighBits(argb);
    }

    /** Color(x, y, z, alpha, colorSpace): the components packed in the space (see ComposeUtils.packColorAsHalf). */
    public static long color(float x, float y, float z, float alpha, ColorSpaceSpec space) {
        return ComposeUtils.packColorAsHalf(x, y, z, alpha, space);
    }

    /** Color.copy(alpha): the colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        return ComposeColor.copy(alpha, color);
    }

    /** Compose's Color.modulate(alpha): the colour with its alpha times alpha; a NaN or full alpha keeps it. */
    public static long modulate(float alpha, long color) {
        if (Float.isNaN(alpha) || alpha >= 1f) {
            return color;
        }
        return ComposeColor.copy(ComposeColor.getAlpha(color) * alpha, color);
    }
}
