/*
 * Every setter name here is an alias of one of five shared NodeSetter instances, each picked by
 * the property name it writes.
 */
package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Companion setters, under the names the app's files use. */
public class NodeSetters {
    protected NodeSetters() {
    }

    public static final NodeSetter SET_MODIFIER = new NodeSetter("modifier");
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter("measurePolicy");
    public static final NodeSetter SET_LOCALS = new NodeSetter("locals");
    public static final NodeSetter SET_KEY_HASH = new NodeSetter("keyHash");
    /**
     * In this stub the density setter changes nothing, because NodeSetter has no density case;
     * Compose's SetDensity sets the node's density.
     */
    public static final NodeSetter SET_DENSITY = new NodeSetter("density");

    public static final NodeSetter setModifier = SET_MODIFIER;
    public static final NodeSetter SetModifier = SET_MODIFIER;
    public static final NodeSetter modifierSetter = SET_MODIFIER;
    public static final NodeSetter modifier = SET_MODIFIER;
    public static final NodeSetter H = SET_MODIFIER;
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter SetMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter measurePolicySetter = SET_MEASURE_POLICY;
    public static final NodeSetter measurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter J = SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCAL_MAP = SET_LOCALS;
    public static final NodeSetter SET_COMPOSITION_CONTEXT = SET_LOCALS;
    public static final NodeSetter setLocals = SET_LOCALS;
    public static final NodeSetter setLocalMap = SET_LOCALS;
    public static final NodeSetter SetLocalMap = SET_LOCALS;
    public static final NodeSetter localsSetter = SET_LOCALS;
    public static final NodeSetter contextSetter = SET_LOCALS;
    public static final NodeSetter locals = SET_LOCALS;
    public static final NodeSetter I = SET_LOCALS;
    public static final NodeSetter SET_COMPOSITE_KEY = SET_KEY_HASH;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
    public static final NodeSetter SET_HASH = SET_KEY_HASH;
    public static final NodeSetter setKeyHash = SET_KEY_HASH;
    public static final NodeSetter SetKeyHash = SET_KEY_HASH;
    public static final NodeSetter SetCompositeKeyHash = SET_KEY_HASH;
    public static final NodeSetter setCompositeKeyHash = SET_KEY_HASH;
    public static final NodeSetter setCompositeHash = SET_KEY_HASH;
    public static final NodeSetter keyHashSetter = SET_KEY_HASH;
    public static final NodeSetter keySetter = SET_KEY_HASH;
    public static final NodeSetter keyHash = SET_KEY_HASH;
    public static final NodeSetter K = SET_KEY_HASH;
    public static final NodeSetter SetDensity = SET_DENSITY;
}
