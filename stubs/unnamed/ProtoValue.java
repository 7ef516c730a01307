package unnamed;

/**
 * Stand-in: Firestore's Value message (protobuf-lite, renamed in the app): one of a boolean, a
 * double, a long, a timestamp, a string, an array of values or a map of named values.
 */
public final class ProtoValue extends GeneratedMessageLite {
    public static final int NONE = 0, BOOLEAN = 1, DOUBLE = 2, LONG = 3, TIMESTAMP = 4, ARRAY = 5, STRING = 6, MAP = 7;
    public static final ProtoValue DEFAULT_INSTANCE = new ProtoValue();

    static {
        registerDefaultInstance(ProtoValue.class, DEFAULT_INSTANCE);
    }

    public int kind = NONE;
    public Object value;

    public static ProtoValueBuilder newBuilder() {
        return new ProtoValueBuilder();
    }

    /** The array this value holds (an empty one for a value of another kind). */
    public ProtoArray getArrayValue() {
        ProtoArray array = new ProtoArray();
        if (kind == ARRAY) {
            for (Object element : (java.util.List) value) {
                array.addValue((ProtoValue) element);
            }
        }
        return array;
    }

    public void setTimestamp(ProtoTimestamp timestamp) {
        kind = TIMESTAMP;
        value = timestamp;
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case 4:
                return new ProtoValue();
            case 5:
                return newBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
