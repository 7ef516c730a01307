package unnamed;

/** Stand-in: Material3's CircularProgressIndicator under another of the app's renamed names (see ProgressIndicators). */
public final class Spinners {
    private Spinners() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
