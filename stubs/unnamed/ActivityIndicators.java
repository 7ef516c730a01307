package unnamed;

/** Stand-in: Material 3's LinearProgressIndicator under one of the app's renamed names: a "progress" node (running while indeterminate). */
public final class ActivityIndicators {
    private ActivityIndicators() {
    }

    public static void indicator(boolean indeterminate, Modifier modifier, Object color, Composer composer, int changed, int defaults) {
        UiKit.node(composer, "progress", indeterminate ? "running" : null, modifier, null);
    }
}
