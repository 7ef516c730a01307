// Stand-in: Compose's SemanticsProperties keys under the project's renamed name.
package unnamed;

public final class Keys {
    private Keys() {
    }

    public static final TypeKey modeKey = new TypeKey("LiveRegion");
    public static final TypeKey textKey = new TypeKey("StateDescription");
    public static final TypeKey amountKey = new TypeKey("ProgressBarRangeInfo");
    public static final TypeKey descriptionKey = new TypeKey("ContentDescription");
    public static final TypeKey roleKey = new TypeKey("Role");

    /** A flag attribute of a ktor call's request under this merged name (BookDbWorker kind 0 asserts it is absent). */
    public static final io.ktor.util.AttributeKey FLAG = new io.ktor.util.AttributeKey("FLAG");

    /** Compose UI's node-property setters under this name too (see NodeSetters). */
    public static final NodeSetter setModifier = NodeSetters.SET_MODIFIER;
    public static final NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
    public static final NodeSetter setLocals = NodeSetters.SET_LOCALS;
    public static final NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter SCOPE_KEY = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter COMPOSITION_CONTEXT_KEY = NodeSetters.SET_LOCALS;
    public static final NodeSetter LOCALS = NodeSetters.SET_LOCALS;
    public static final NodeSetter HASH_KEY = NodeSetters.SET_KEY_HASH;
    public static final NodeSetter COMPOSITE_HASH = NodeSetters.SET_KEY_HASH;
    public static final NodeSetter MODIFIER_KEY = NodeSetters.SET_MODIFIER;
    public static final NodeSetter MODIFIER = NodeSetters.SET_MODIFIER;
}
