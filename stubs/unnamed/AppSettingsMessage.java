// Stand-in: the protobuf-lite message that SettingsMessage3 holds as its settings (its schema is blanked):
// the default instance, new instances and builders.
package unnamed;

public final class AppSettingsMessage extends GeneratedMessageLite {
    private static final AppSettingsMessage DEFAULT_INSTANCE = new AppSettingsMessage();

    static {
        registerDefaultInstance(AppSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static AppSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessageLite argument) {
        return method == 4 ? new AppSettingsMessage() : method == 5 ? new ProcessorBase(DEFAULT_INSTANCE) : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
