/*
 * Lite protocol message with a single bytes value, which starts as ByteData.EMPTY. A static block
 * creates one default instance and registers it with GeneratedMessageLite2. newBuilder and
 * parseFrom both start from that instance, and dynamicMethod gives the runtime its message info,
 * new instances and builders.
 */
package unnamed;

import java.util.Objects;

public final class BytesMessage extends GeneratedMessageLite2 {
    public static final int DEFAULT_VALUE;
    public final ByteData getValue() {
        return value;
    }
    public final void setValue(final ByteData value) {
        // Null is rejected with a NullPointerException, so value is never null.
        Objects.requireNonNull(value);
        this.value = value;
    }
    private int bitField0;
    private ByteData value =
            ByteData.EMPTY;


    @Override
    public final Object dynamicMethod(
            final int method,
            final GeneratedMessageLite2 arg) {
        // The method code is mapped through IntEnums.ordinal first: 2 returns the message info, 3
        // a new empty message, 4 a builder, and any other code returns null.
        return switch (IntEnums.ordinal(method)) {
            case 2 -> {
                final Object[] objects = {
                        "",
                        "",
                };
                yield new ProtoMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3 -> new BytesMessage();
            case 4 -> new BytesMessageBuilder(DEFAULT_INSTANCE);
            default -> null;
        };
    }
    public static BytesMessageBuilder newBuilder() {
        return (BytesMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private static final BytesMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_VALUE = 0;
        // The default instance must be created and registered before newBuilder or parseFrom run,
        // because both start from DEFAULT_INSTANCE.
        final BytesMessage defaultInstance = new BytesMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefaultInstance(
                BytesMessage.class,
                defaultInstance);
    }
    public static BytesMessage parseFrom(ByteData data, ConfigKeys2 extensionRegistry) {
        return (BytesMessage) GeneratedMessageLite2.parseMessage(DEFAULT_INSTANCE,
                data, extensionRegistry);
    }

    public final int getBitField0() {
        return this.bitField0;
    }
}
