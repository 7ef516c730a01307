package unnamed;

/** Stand-in: Compose Material's CircularProgressIndicator under a renamed name (see ProgressIndicators). */
public final class uj5 {
    private uj5() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
