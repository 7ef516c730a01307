package unnamed;

/** Stand-in: Compose UI's ComposeUiNode.Companion under one of the app's renamed names (its setters are NodeSetters). */
public final class UiNodeCompanion {
    public static final UiNodeCompanion instance = new UiNodeCompanion();

    private UiNodeCompanion() {
    }

    /** instance under the name other callers use. */
    public static final UiNodeCompanion INSTANCE = instance;
}
