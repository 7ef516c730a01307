package unnamed;

/** Stand-in: material's progress indicators under one of the app's renamed names (see ProgressIndicators). */
public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    /**
     * Styling arguments end up ignored here; material's indicator draws with them.
     */
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    public static void Circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
