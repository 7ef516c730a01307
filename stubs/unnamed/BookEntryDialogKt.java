package unnamed;

/** Stand-in: Compose's Updater and the graphicsLayer modifier under another of the app's renamed names (see NodeUpdater). */
public final class BookEntryDialogKt extends NodeUpdater {
    private BookEntryDialogKt() {
    }

    /** Updater.set. */
    public static void applySetter(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** The node's default key after its setters (see NodeUpdater.syncNode). */
    public static void markNode(Composer composer) {
        syncNode(composer);
    }

    /** graphicsLayer with the handler as the layer block: the node keeps it (the stand-in draws no layers). */
    public static Modifier applyPointerHandler(Modifier modifier, Callback1 handler) {
        return modifier.with("graphicsLayer", handler);
    }
}
