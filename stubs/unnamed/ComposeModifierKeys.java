package unnamed;

/** Stand-in: Compose UI's ComposeUiNode setters under another of the app's renamed names (see NodeSetters). */
public final class ComposeModifierKeys extends NodeSetters {
    private ComposeModifierKeys() {
    }

    public static final NodeSetter measure = SET_MEASURE_POLICY;
    public static final NodeSetter density = SET_LOCALS;
    public static final NodeSetter hash = SET_KEY_HASH;
}
