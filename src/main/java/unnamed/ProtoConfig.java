/*
 * Protobuf-lite message with an optional ConfigMessage, an int version and raw unknown-field
 * bytes. One default instance is registered at class load and serves as the prototype for builders
 * and message info. dynamicMethod answers framework requests by method index.
 */
package unnamed;

import java.util.Objects;

public final class ProtoConfig extends GeneratedMessageLite2 {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private int bitField0;
    private ConfigMessage config;
    private BytesValue unknownFields = BytesValue.EMPTY;
    private int version;

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        DEFAULT_INSTANCE = protoConfig;
        GeneratedMessageLite2.registerDefaultInstance(ProtoConfig.class, protoConfig);
    }

    public static ProtoConfigBuilder newBuilder() {
        return (ProtoConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ConfigMessage getConfig() {
        ConfigMessage config = this.config;
        // An unset config reads as ConfigMessage's default instance, never as null.
        return config == null ? ConfigMessage.getDefaultInstance() : config;
    }

    public final BytesValue getUnknownFields() {
        return this.unknownFields;
    }

    public final int getVersion() {
        return this.version;
    }

    public final void setConfig(ConfigMessage config) {
        this.config = config;
        // Bit 0 of bitField0 records that config has been set.
        this.bitField0 |= 1;
    }

    public final void setUnknownFields(BytesValue value) {
        Objects.requireNonNull(value);
        this.unknownFields = value;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite2 generatedMessageLite2) {
        // Index 2 returns the message info, 3 a new empty message, 4 a builder over the default
        // instance, and any other index null.
        int method = EnumUtils.toMethodIndex(i);
        if (method != 2) {
            if (method == 3) {
                return new ProtoConfig();
            }
            if (method != 4) {
                return null;
            }
            return new ProtoConfigBuilder(DEFAULT_INSTANCE);
        }
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
    }
}
