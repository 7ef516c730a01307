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

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator): the bar shows progress() (0..1). */
    public static void determinate(Producer progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Object drawStopIndicator,
            Composer composer, int changed, int defaults) {
        UiKit.node(composer, "progress", null, modifier.with("progress", progress.invoke()), null);
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize) without a value. */
    public static void indeterminate(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        UiKit.node(composer, "progress", null, modifier, null);
    }
}
