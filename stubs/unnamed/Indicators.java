package unnamed;

/** Stand-in: Compose material's indeterminate CircularProgressIndicator under one of the app's renamed names. */
public final class Indicators {
    private Indicators() {
    }

    public static void progress(int changed, Composer composer) {
        UiKit.node(composer, "progress", null, null, null);
    }
}
