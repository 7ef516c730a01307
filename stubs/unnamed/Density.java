package unnamed;

/** Part of the Compose UI stand-in (Android's Compose UI is not served here): the screen density that turns dp into pixels (bj1 is its other name). */
public interface Density extends bj1 {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default float dpToPx(float dp) {
        return toPx(dp);
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** A text size in pixels: an sp size at font scale 1 (an em size has no pixels here). */
    default float textUnitToPx(long textUnit) {
        float value = Float.intBitsToFloat((int) textUnit);
        return (textUnit & 0xFF00000000L) == TextUnits.SP ? toPx(value) : 0f;
    }

    /** A dp size as an sp text size (font scale 1). */
    default long toPackedPixels(float dp) {
        return TextUnits.sp(dp);
    }

    /** Pixels as dp. */
    default float toDp(int px) {
        return px / getDensity();
    }
}
