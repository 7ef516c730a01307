// Stand-in: DataStore's PreferencesProto.Value message: a oneof of boolean = 1, float = 2,
// integer = 3, long = 4, string = 5, string_set = 6, double = 7, bytes = 8.
package unnamed;

public final class PrefValueProto extends GeneratedMessageLite {
    private static final PrefValueProto DEFAULT_INSTANCE = new PrefValueProto();
    private int valueCase;
    private Object value;

    public enum ValueCase {
        BOOLEAN(1), FLOAT(2), INTEGER(3), LONG(4), STRING(5), STRING_SET(6), DOUBLE(7), BYTES(8), VALUE_NOT_SET(0);

        final int number;

        ValueCase(int number) {
            this.number = number;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PrefValueProto.class, DEFAULT_INSTANCE);
    }

    public static ProcessorBase newBuilder() {
        return (ProcessorBase) DEFAULT_INSTANCE.createBuilder();
    }

    public ValueCase getValueCase() {
        for (ValueCase kind : ValueCase.values()) {
            if (kind.number == valueCase) {
                return kind;
            }
        }
        return null;
    }

    private Object get(int field, Object fallback) {
        return valueCase == field ? value : fallback;
    }

    private void set(int field, Object value) {
        this.valueCase = field;
        this.value = value;
    }

    public boolean getBoolean() {
        return (Boolean) get(1, false);
    }

    public float getFloat() {
        return (Float) get(2, 0f);
    }

    public int getInteger() {
        return (Integer) get(3, 0);
    }

    public long getLong() {
        return (Long) get(4, 0L);
    }

    public String getString() {
        return (String) get(5, "");
    }

    public StringSetProto getStringSet() {
        return (StringSetProto) get(6, StringSetProto.getDefaultInstance());
    }

    public double getDouble() {
        return (Double) get(7, 0d);
    }

    public ProtoBytes getBytes() {
        return (ProtoBytes) get(8, ProtoBytes.EMPTY);
    }

    public void setBoolean(boolean value) {
        set(1, value);
    }

    public void setFloat(float value) {
        set(2, value);
    }

    public void setInteger(int value) {
        set(3, value);
    }

    public void setLong(long value) {
        set(4, value);
    }

    /**
     * Takes null as it comes and sets the string case with a null value; as with the string-set
     * and bytes setters below, protobuf's generated lite setters reject a null string or message
     * with a NullPointerException.
     */
    public void setString(String value) {
        set(5, value);
    }

    public void setStringSet(StringSetProto value) {
        set(6, value);
    }

    public void setDouble(double value) {
        set(7, value);
    }

    public void setBytes(ProtoBytes value) {
        set(8, value);
    }

    @Override
    public int getSerializedSize(SizeCalculator sizeCalculator) {
        int tag = CodedWriter.computeTagSize(valueCase);
        switch (valueCase) {
            case 1:
                return tag + 1;
            case 2:
                return tag + 4;
            case 3:
                return tag + CodedWriter.computeUInt64SizeNoTag((Integer) value);
            case 4:
                return tag + CodedWriter.computeUInt64SizeNoTag((Long) value);
            case 5:
                return CodedWriter.computeStringSize(5, (String) value);
            case 6:
                return CodedWriter.computeMessageSize(6, (StringSetProto) value);
            case 7:
                return tag + 8;
            case 8:
                return CodedWriter.computeLengthDelimitedSize(8, ((ProtoBytes) value).size());
            default:
                return 0;
        }
    }

    @Override
    public void writeTo(CodedWriter output) {
        switch (valueCase) {
            case 1:
                output.writeBool(1, (Boolean) value);
                break;
            case 2:
                output.writeFloat(2, (Float) value);
                break;
            case 3:
                output.writeInt32(3, (Integer) value);
                break;
            case 4:
                output.writeInt64(4, (Long) value);
                break;
            case 5:
                output.writeString(5, (String) value);
                break;
            case 6:
                output.writeMessage(6, (StringSetProto) value);
                break;
            case 7:
                output.writeDouble(7, (Double) value);
                break;
            case 8:
                output.writeBytes(8, ((ProtoBytes) value).toByteArray());
                break;
            default:
                break;
        }
    }

    @Override
    public void mergeFrom(CodedInput input) throws java.io.IOException {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            switch (tag) {
                case (1 << 3) | CodedWriter.WIRETYPE_VARINT:
                    set(1, input.readBool());
                    break;
                case (2 << 3) | CodedWriter.WIRETYPE_FIXED32:
                    set(2, input.readFloat());
                    break;
                case (3 << 3) | CodedWriter.WIRETYPE_VARINT:
                    set(3, input.readInt32());
                    break;
                case (4 << 3) | CodedWriter.WIRETYPE_VARINT:
                    set(4, input.readInt64());
                    break;
                case (5 << 3) | CodedWriter.WIRETYPE_LENGTH_DELIMITED:
                    set(5, input.readString());
                    break;
                case (6 << 3) | CodedWriter.WIRETYPE_LENGTH_DELIMITED:
                    // Each occurrence of field 6 makes a new string set that replaces any earlier
                    // one, whereas protobuf merges a repeated occurrence of the oneof message
                    // field that is already set into the existing message.
                    StringSetProto strings = new StringSetProto();
                    input.readMessage(strings);
                    set(6, strings);
                    break;
                case (7 << 3) | CodedWriter.WIRETYPE_FIXED64:
                    set(7, input.readDouble());
                    break;
                case (8 << 3) | CodedWriter.WIRETYPE_LENGTH_DELIMITED:
                    byte[] bytes = input.readByteArray();
                    set(8, ProtoBytes.copyFrom(bytes, 0, bytes.length));
                    break;
                default:
                    // Unknown fields are skipped and lost here, while the protobuf lite runtime
                    // keeps them and writes them back when the message is serialized.
                    if (!input.skipField(tag)) {
                        return;
                    }
            }
        }
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case 4:
                return new PrefValueProto();
            case 5:
                return new ProcessorBase(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
