package unnamed;

/** One of the app's renamed names of Compose UI's node-property setter type (see NodeSetter). */
public interface ComposeModifierKey {
    /** Compose UI's node-property setters under this name too (see NodeSetters). */
    NodeSetter SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    NodeSetter SET_DENSITY = NodeSetters.SET_LOCALS;
    NodeSetter SET_ID = NodeSetters.SET_KEY_HASH;
    NodeSetter SET_MODIFIER = NodeSetters.SET_MODIFIER;
}
