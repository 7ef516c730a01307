package unnamed;

/** Stand-in: Compose UI's ComposeUiNode setters under the names the queue panel reads them by (see NodeSetters). */
public final class ComposeContentRouter_Fields extends NodeSetters {
    private ComposeContentRouter_Fields() {
    }

    public static final NodeSetter SET_HASH = SET_KEY_HASH;
    public static final NodeSetter SET_COMPOSITION_LOCALS = SET_LOCALS;
}
