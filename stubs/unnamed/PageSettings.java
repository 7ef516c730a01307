// Stand-in: the protobuf-lite message that PageSettingsMessage holds (its schema is blanked): the default instance,
// new instances and builders.
package unnamed;

public final class PageSettings extends GeneratedMessageLite {
    private static final PageSettings DEFAULT_INSTANCE = new PageSettings();

    static {
        registerDefaultInstance(PageSettings.class, DEFAULT_INSTANCE);
    }

    public static PageSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessageLite argument) {
        return method == 4 ? new PageSettings() : method == 5 ? new ProcessorBase(DEFAULT_INSTANCE) : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
