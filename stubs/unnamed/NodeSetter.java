package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode setters (SetModifier, SetMeasurePolicy, SetResolvedCompositionLocals,
 * SetCompositeKeyHash, SetDensity; renamed in the app): applied by the composer to the current
 * UiNode with the new value.
 */
public final class NodeSetter extends rz0 implements
        ComposeModifierKey, CompositionKey, SetterKey {
    public final String property;

    public NodeSetter(String property) {
        super((byte) -1);
        this.property = property;
    }

    @Override
    public Object invoke(Object node, Object value) {
        UiNode n = (UiNode) node;
        switch (property) {
            case "modifier":
                n.modifier = value instanceof Modifier ? (Modifier) value : Modifier.b;
                break;
            case "measurePolicy":
                n.measurePolicy = value;
                break;
            case "locals":
                n.localMap = value;
                break;
            case "keyHash":
                n.keyHash = value instanceof Number ? ((Number) value).intValue() : 0;
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
