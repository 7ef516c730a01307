/*
 * A protobuf-lite style message with a config sub-message and an int size. A single default
 * instance is registered at class load, and it is the prototype for parsing, for builders and for
 * dynamicMethod.
 */
package unnamed;

public final class ConfigMessage4 extends GeneratedMessageLite2 {
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    private int bitField0_;
    private ConfigSettings config_;
    private int size_;

    static {
        ConfigMessage4 defaultInstance = new ConfigMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefaultInstance(ConfigMessage4.class, defaultInstance);
    }

    public static ConfigMessage4 parseFrom(MessageInput input, ConfigKeys2 registry) {
        return (ConfigMessage4) GeneratedMessageLite2.parsePartialFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static ConfigMessage4Builder newBuilder() {
        return (ConfigMessage4Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final ConfigSettings getConfig() {
        ConfigSettings settings = this.config_;
        // When config_ was never set, this returns the shared default settings, so callers never
        // get null.
        return settings == null ? ConfigSettings.getDefaultInstance() : settings;
    }

    public final int getSize() {
        return this.size_;
    }

    public final void setSize(int i) {
        this.size_ = i;
    }

    public final void setConfig(ConfigSettings settings) {
        this.config_ = settings;
        // Bit 0 of bitField0_ records that config was set; setSize marks no bit.
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite2 message) {
        // Index 2 returns the schema info, 3 a new empty message, 4 a builder over the default
        // instance, and any other index null.
        int methodIndex = EnumUtils.toMethodIndex(i);
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex != 4) {
                    return null;
                }
                return new ConfigMessage4Builder(DEFAULT_INSTANCE);
            }
            return new ConfigMessage4();
        }
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }
}
