// Stand-in: the protobuf-lite message that SettingsMessage4 holds (its schema is blanked): the default instance,
// new instances and builders.
package unnamed;

public final class i8c extends GeneratedMessageLite {
    private static final i8c DEFAULT_INSTANCE = new i8c();

    static {
        registerDefaultInstance(i8c.class, DEFAULT_INSTANCE);
    }

    public static i8c getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessageLite argument) {
        return method == 4 ? new i8c() : method == 5 ? new ProcessorBase(DEFAULT_INSTANCE) : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
