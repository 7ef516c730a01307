// Stand-in: DataStore's PreferencesProto.PreferenceMap message: map<string, Value> preferences = 1
// (each entry a nested message of key = 1, value = 2).
package unnamed;

import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PrefMapProto extends GeneratedMessageLite {
    private static final PrefMapProto DEFAULT_INSTANCE = new PrefMapProto();
    private final Map<String, PrefValueProto> preferences = new LinkedHashMap<>();

    static {
        GeneratedMessageLite.registerDefaultInstance(PrefMapProto.class, DEFAULT_INSTANCE);
    }

    public static ProcessorBase newBuilder() {
        return (ProcessorBase) DEFAULT_INSTANCE.createBuilder();
    }

    public static PrefMapProto parseFrom(InputStream stream) throws ProtocolBufferException {
        return (PrefMapProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, CodedInput.newInstance(stream));
    }

    public Map<String, PrefValueProto> getPreferencesMap() {
        return Collections.unmodifiableMap(preferences);
    }

    public Map<String, PrefValueProto> mutablePreferencesMap() {
        return preferences;
    }

    private static int entrySize(String key, PrefValueProto value) {
        return CodedWriter.computeStringSize(1, key) + CodedWriter.computeMessageSize(2, value);
    }

    /**
     * The size calculator argument is unused; the size is summed directly from the map entries.
     */
    @Override
    public int getSerializedSize(SizeCalculator sizeCalculator) {
        int size = 0;
        for (Map.Entry<String, PrefValueProto> entry : preferences.entrySet()) {
            size += CodedWriter.computeLengthDelimitedSize(1, entrySize(entry.getKey(), entry.getValue()));
        }
        return size;
    }

    @Override
    public void writeTo(CodedWriter output) {
        for (Map.Entry<String, PrefValueProto> entry : preferences.entrySet()) {
            output.writeTag(1, CodedWriter.WIRETYPE_LENGTH_DELIMITED);
            output.writeUInt64NoTag(entrySize(entry.getKey(), entry.getValue()));
            output.writeString(1, entry.getKey());
            output.writeMessage(2, entry.getValue());
        }
    }

    /**
     * Unknown fields are skipped and dropped here, whereas protobuf-lite messages keep them and
     * write them back out with the message.
     */
    @Override
    public void mergeFrom(CodedInput input) throws java.io.IOException {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            if (tag == ((1 << 3) | CodedWriter.WIRETYPE_LENGTH_DELIMITED)) {
                Entry entry = new Entry();
                input.readMessage(entry);
                preferences.put(entry.key, entry.value);
            } else if (!input.skipField(tag)) {
                return;
            }
        }
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case 4:
                return new PrefMapProto();
            case 5:
                return new ProcessorBase(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** One map entry as it is read. */
    private static final class Entry extends GeneratedMessageLite {
        String key = "";
        PrefValueProto value = new PrefValueProto();

        @Override
        public void mergeFrom(CodedInput input) throws java.io.IOException {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if (tag == ((1 << 3) | CodedWriter.WIRETYPE_LENGTH_DELIMITED)) {
                    key = input.readString();
                } else if (tag == ((2 << 3) | CodedWriter.WIRETYPE_LENGTH_DELIMITED)) {
                    input.readMessage(value);
                } else if (!input.skipField(tag)) {
                    return;
                }
            }
        }
    }
}
