/*
 * Protocol-buffer lite message with one string field. Its single default instance is created and
 * registered in the static initializer, and newBuilder builds from that instance.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessageLite {
    private static final ConfigMessage2 DEFAULT_INSTANCE;

    private String value;
    private int bitField0;

    static {
        ConfigMessage2 instance = new ConfigMessage2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage2.class, instance);
    }

    /**
     * value starts as the empty string, not null.
     */
    public ConfigMessage2() {
        this.value = "";
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Switches on methodToInvoke - 1. The cases return a flag byte, message info, a fresh
        // instance, a ProcessorBase builder, or the shared default instance. Any other value,
        // including 1, falls to default.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ProcessorBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public static ProcessorBase newBuilder() {
        return (ProcessorBase) DEFAULT_INSTANCE.createBuilder();
    }

    public static void clearValue(ConfigMessage2 message) {
        message.bitField0 |= 1;
        message.value = "";
    }
}
