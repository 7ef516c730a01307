// Stand-in: Firestore's ArrayValue message (see ProtoValue): the array's values in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProtoArray extends GeneratedMessageLite {
    public static final ProtoArray DEFAULT_INSTANCE = new ProtoArray();

    static {
        registerDefaultInstance(ProtoArray.class, DEFAULT_INSTANCE);
    }

    public final List<ProtoValue> values = new ArrayList<>();

    public static ProtoArrayBuilder newBuilder() {
        return new ProtoArrayBuilder();
    }

    /** A builder that starts from this array's values. */
    public ProtoArrayBuilder toBuilder() {
        ProtoArrayBuilder builder = newBuilder();
        for (ProtoValue value : values) {
            builder.ensureMutable();
            ((ProtoArray) builder.instance).addValue(value);
        }
        return builder;
    }

    public void addValue(ProtoValue value) {
        values.add(value);
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case 4:
                return new ProtoArray();
            case 5:
                return newBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            // Method numbers not listed here give null in this stub, unlike generated protobuf
            // code, which returns message info or a parser for them.
            default:
                return null;
        }
    }
}
