package unnamed;

/** A progress indicator (the edition/debug screen's expanded row shows one). */
public final class LoadingIndicator {
    private LoadingIndicator() {
    }

    public static void h(int changed, gj2 composer) {
        UiKit.node(composer, "progress", null, null, null);
    }
}
