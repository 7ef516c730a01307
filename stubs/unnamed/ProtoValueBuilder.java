package unnamed;

/** Stand-in: the builder of Firestore's Value message (see ProtoValue); see ProcessorBase. */
public final class ProtoValueBuilder extends ProcessorBase {
    public ProtoValueBuilder() {
        super(ProtoValue.DEFAULT_INSTANCE);
    }

    public ProtoValueBuilder setBoolean(boolean value) {
        return set(ProtoValue.BOOLEAN, value);
    }

    public ProtoValueBuilder setDouble(double value) {
        return set(ProtoValue.DOUBLE, value);
    }

    public ProtoValueBuilder setLong(long value) {
        return set(ProtoValue.LONG, value);
    }

    public ProtoValueBuilder setArray(java.util.List values) {
        return set(ProtoValue.ARRAY, values);
    }

    /** An array value: the values the array builder holds. */
    public ProtoValueBuilder setArrayValue(ProtoArrayBuilder array) {
        return set(ProtoValue.ARRAY, new java.util.ArrayList<>(((ProtoArray) array.build()).values));
    }

    public ProtoValueBuilder setString(String value) {
        return set(ProtoValue.STRING, value);
    }

    /** A map value: the fields the map builder holds. */
    public ProtoValueBuilder setMapValue(ProtoMapBuilder map) {
        return set(ProtoValue.MAP, map.build());
    }

    private ProtoValueBuilder set(int kind, Object value) {
        ensureMutable();
        ((ProtoValue) instance).kind = kind;
        ((ProtoValue) instance).value = value;
        return this;
    }
}
