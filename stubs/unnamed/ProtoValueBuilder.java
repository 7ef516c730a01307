package unnamed;

/** Stand-in: the builder of Firestore's Value message (see ProtoValue); instance is its own copy once ensureMutable ran. */
public final class ProtoValueBuilder extends ProcessorBase {
    public GeneratedMessageLite instance;

    public ProtoValueBuilder() {
        super(ProtoValue.DEFAULT_INSTANCE);
        instance = target;
    }

    public void ensureMutable() {
        ensureBound();
        instance = target;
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

    private ProtoValueBuilder set(int kind, Object value) {
        ensureMutable();
        ((ProtoValue) instance).kind = kind;
        ((ProtoValue) instance).value = value;
        return this;
    }

    public GeneratedMessageLite build() {
        return target;
    }
}
