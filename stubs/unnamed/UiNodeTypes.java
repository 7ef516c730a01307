package unnamed;

/** Stand-in: Compose UI's ComposeUiNode.Companion under another of the app's renamed names (see UiNodeCompanion). */
public final class UiNodeTypes {
    private UiNodeTypes() {
    }

    public static final UiNodeCompanion COMPANION = UiNodeCompanion.INSTANCE;
}
