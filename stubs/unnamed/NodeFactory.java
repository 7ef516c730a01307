package unnamed;

/** One of the app's renamed names of Compose UI's layout-node constructor type (see NodeFactories). */
public interface NodeFactory {
    /** ComposeUiNode.Companion, which the decompiled callers null-check before creating a node. */
    Object companion = NodeFactories.Companion;
}
