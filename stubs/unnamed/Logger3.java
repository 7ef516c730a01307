package unnamed;

/** Stand-in: Compose UI's ComposeUiNode.Companion under another of the app's renamed names (see UiNodeCompanion). */
public final class Logger3 {
    private Logger3() {
    }

    public static final UiNodeCompanion j = UiNodeCompanion.INSTANCE;
    public static final UiNodeCompanion COMPANION = j;
}
