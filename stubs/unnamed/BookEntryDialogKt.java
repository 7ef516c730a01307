package unnamed;

/** Stand-in: Compose's Updater and a pointer-input modifier under another of the app's renamed names (see NodeUpdater). */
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

    /** pointerInput with the handler as the gesture block: the node keeps it (the stand-in delivers no pointer events). */
    public static Modifier applyPointerHandler(Modifier modifier, Callback1 handler) {
        return modifier.with("pointerInput", handler);
    }
}
