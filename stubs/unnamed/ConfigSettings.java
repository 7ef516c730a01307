// Stand-in: the protobuf-lite message that ConfigMessage4 holds (its schema is blanked): the default instance,
// new instances and builders.
package unnamed;

public final class ConfigSettings extends GeneratedMessageLite {
    private static final ConfigSettings DEFAULT_INSTANCE = new ConfigSettings();

    static {
        registerDefaultInstance(ConfigSettings.class, DEFAULT_INSTANCE);
    }

    public static ConfigSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessageLite argument) {
        return method == 4 ? new ConfigSettings() : method == 5 ? new ProcessorBase(DEFAULT_INSTANCE) : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
