// Stand-in: the protobuf-lite message that SettingsMessage5 holds (its schema is blanked): the default instance,
// new instances and builders.
package unnamed;

public final class SettingsConfig extends GeneratedMessageLite {
    private static final SettingsConfig DEFAULT_INSTANCE = new SettingsConfig();

    static {
        registerDefaultInstance(SettingsConfig.class, DEFAULT_INSTANCE);
    }

    public static SettingsConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessageLite argument) {
        return method == 4 ? new SettingsConfig() : method == 5 ? new ProcessorBase(DEFAULT_INSTANCE) : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
