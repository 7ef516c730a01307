package unnamed;

/** Part of the Compose UI stand-in: Modifier.shadow under one of the app's renamed names; recorded (the tree draws nothing). */
public final class PdfPoint3 {
    private PdfPoint3() {
    }

    /** shadow(elevation, shape, clip, ambientColor, spotColor) with the defaults in the mask. */
    public static Modifier withBorder(Modifier modifier, float elevation, Object shape, long ambientColor, long spotColor, int defaults) {
        return modifier.with("shadow", elevation);
    }
}
