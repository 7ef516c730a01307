package unnamed;

/** Part of the Compose UI stand-in: material's progress indicators, shown as a "progress" node. */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, …). */
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        UiKit.node(composer, "progress", null, modifier, null);
    }

    /** An indeterminate progress indicator with its defaults (color, stroke). */
    public static void progressBar(Modifier modifier, Composer composer, int changed, int defaults) {
        UiKit.node(composer, "progress", null, modifier, null);
    }
}
