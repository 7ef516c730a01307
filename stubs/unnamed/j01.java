package unnamed;

/** Stand-in: Compose UI's ComposeUiNode.Companion under one of the app's renamed names; the node setters themselves are q9's (see NodeSetters). */
public final class j01 {
    public static final j01 j = new j01();

    private j01() {
    }
}
