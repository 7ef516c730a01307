package unnamed;

/** Stand-in: Compose UI's ComposeUiNode.Companion under one of the app's renamed names (read before a layout node is emitted). */
public final class UiNodeOps {
    public static final UiNodeOps INSTANCE = new UiNodeOps();

    private UiNodeOps() {
    }
}
