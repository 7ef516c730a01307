// Stand-in: protobuf-lite's GeneratedMessageLite runtime as the renamed messages use it (the
// messages' schemas are blanked in the code): default instances by class, and dynamicMethod(n) for
// 1 is-initialized, 3 message info, 4 a new mutable instance, 5 a new builder, 6 the default instance,
// 7 its parser (also in its two-argument form). A message with no wire form of its own (getSerializedSize, writeTo,
// mergeFrom overridden) keeps the fields it reads as unknown fields and writes them back.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite extends ByteSerializable implements MessageLite, SerializableMessage {
    private static final Map<Class<?>, GeneratedMessageLite> DEFAULTS = new ConcurrentHashMap<>();
    public UnknownFieldStore unknownFields = UnknownFieldStore.DEFAULT;

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite instance) {
        DEFAULTS.put(type, instance);
    }

    /** Loads a message type, whose static block registers its default instance. */
    public static void registerClass(Class<?> type) {
        try {
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The registered default instance of a message type. */
    public static GeneratedMessageLite getDefaultInstance(Class<?> type) {
        return DEFAULTS.get(type);
    }

    /** The parser of a message type (dynamicMethod's parser): each parse reads a new instance of its default instance. */
    public static Parser parserFor(Class<?> type) {
        return new Parser(getDefaultInstance(type));
    }

    public static final class Parser {
        private final GeneratedMessageLite defaultInstance;

        Parser(GeneratedMessageLite defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        public GeneratedMessageLite parseFrom(byte[] data) throws ProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, CodedInput.newInstance(data));
        }
    }

    public Object dynamicMethod(int method) {
        return dynamicMethod(method, null);
    }

    public Object dynamicMethod(int method, GeneratedMessageLite argument) {
        return null;
    }

    public final Object createBuilder() {
        return dynamicMethod(5);
    }

    @Override
    public int getSerializedSize(SizeCalculator sizeCalculator) {
        return unknownFields.getSerializedSize();
    }

    @Override
    public void writeTo(CodedWriter output) {
        unknownFields.writeTo(output);
    }

    /** Reads the fields of one message from input into this mutable instance. */
    public void mergeFrom(CodedInput input) throws java.io.IOException {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            if (unknownFields == UnknownFieldStore.DEFAULT) {
                unknownFields = UnknownFieldStore.newInstance();
            }
            if (!unknownFields.mergeFieldFrom(tag, input)) {
                return;
            }
        }
    }

    /** A new instance of defaultInstance's type read from data. */
    public static GeneratedMessageLite parseFrom(GeneratedMessageLite defaultInstance, ProtoLiteParent data, ConfigKeys2 registry)
            throws ProtocolBufferException {
        return parseFrom(defaultInstance, CodedInput.newInstance(((ProtoBytes) data).toByteArray()));
    }

    public static GeneratedMessageLite parseFrom(GeneratedMessageLite defaultInstance, CodedInput input)
            throws ProtocolBufferException {
        GeneratedMessageLite message = (GeneratedMessageLite) defaultInstance.dynamicMethod(4);
        try {
            message.mergeFrom(input);
        } catch (ProtocolBufferException e) {
            throw e;
        } catch (java.io.IOException e) {
            throw new ProtocolBufferException(e.getMessage());
        }
        return message;
    }
}
