// Stand-in: DataStore's PreferencesProto.StringSet message: repeated string strings = 1.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringSetProto extends GeneratedMessageLite {
    private static final StringSetProto DEFAULT_INSTANCE = new StringSetProto();
    private final List<String> strings = new ArrayList<>();

    static {
        GeneratedMessageLite.registerDefaultInstance(StringSetProto.class, DEFAULT_INSTANCE);
    }

    public static ProcessorBase newBuilder() {
        return (ProcessorBase) DEFAULT_INSTANCE.createBuilder();
    }

    public static StringSetProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<String> getStringsList() {
        return Collections.unmodifiableList(strings);
    }

    /**
     * Null values are added as given; protobuf's generated addAll throws NullPointerException on
     * one.
     */
    public void addAllStrings(Iterable<String> values) {
        for (String value : values) {
            strings.add(value);
        }
    }

    @Override
    public int getSerializedSize(SizeCalculator sizeCalculator) {
        int size = 0;
        for (String value : strings) {
            size += CodedWriter.computeStringSize(1, value);
        }
        return size;
    }

    @Override
    public void writeTo(CodedWriter output) {
        for (String value : strings) {
            output.writeString(1, value);
        }
    }

    @Override
    public void mergeFrom(CodedInput input) throws java.io.IOException {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            if (tag == ((1 << 3) | CodedWriter.WIRETYPE_LENGTH_DELIMITED)) {
                strings.add(input.readString());
            } else if (!input.skipField(tag)) {
                return;
            }
        }
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case 4:
                return new StringSetProto();
            case 5:
                return new ProcessorBase(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
