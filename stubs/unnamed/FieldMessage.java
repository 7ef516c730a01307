// Stand-in: the wire form of the crypto library's small key-format messages (protobuf-lite): fields
// by number, each an int (varint), a String or a nested message, written in field order.
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public abstract class FieldMessage extends GeneratedMessageLite {
    private final Map<Integer, Object> fields = new TreeMap<>();

    protected final void set(int number, Object value) {
        fields.put(number, value);
    }

    protected final Object get(int number) {
        return fields.get(number);
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessageLite argument) {
        // Every method number but 4 gives null here, unlike a generated protobuf-lite message,
        // which answers each method.
        if (method != 4) {
            return null;
        }
        try {
            return getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getSerializedSize(SizeCalculator sizeCalculator) {
        int size = 0;
        for (Map.Entry<Integer, Object> field : fields.entrySet()) {
            Object value = field.getValue();
            if (value instanceof Integer) {
                size += CodedWriter.computeTagSize(field.getKey()) + CodedWriter.computeUInt64SizeNoTag((Integer) value);
            } else if (value instanceof String) {
                size += CodedWriter.computeStringSize(field.getKey(), (String) value);
            } else {
                size += CodedWriter.computeMessageSize(field.getKey(), (GeneratedMessageLite) value);
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedWriter output) {
        // A field set to 0 or an empty string is still written here, while proto3 generated code
        // leaves default values out.
        for (Map.Entry<Integer, Object> field : fields.entrySet()) {
            Object value = field.getValue();
            if (value instanceof Integer) {
                output.writeInt32(field.getKey(), (Integer) value);
            } else if (value instanceof String) {
                output.writeString(field.getKey(), (String) value);
            } else {
                output.writeMessage(field.getKey(), (GeneratedMessageLite) value);
            }
        }
    }

    /** The serialized message (protobuf's toByteString). */
    public final ProtoBytes toBytes() {
        byte[] bytes = toByteArray();
        return ProtoBytes.copyFrom(bytes, 0, bytes.length);
    }
}
