package unnamed;

/** Stand-in: Material 3's indicator dot under one of the app's renamed names: a small "indicator" node. */
public final class StatusIndicators {
    private StatusIndicators() {
    }

    public static void activeIndicator(int changed, Composer composer) {
        UiKit.node(composer, "indicator", null, null, null);
    }
}
