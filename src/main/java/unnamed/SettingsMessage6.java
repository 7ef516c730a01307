/*
 * Protobuf-lite message whose name and description strings default to empty. Loading the class
 * creates and registers a static default instance, and dynamicMethod answers the runtime's
 * requests from it.
 */
package unnamed;

public final class SettingsMessage6 extends GeneratedMessageLite {
    private static final SettingsMessage6 DEFAULT_INSTANCE;
    private int bitField0;

    private String name = "";
    private String description = "";

    public final String getName() {
        return this.name;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The argument is shifted down by one before matching. So 3 yields the message info, 4 a
        // new instance, 5 a ProcessorBase over the default, and 6 and 7 the default instance. Any
        // other argument returns null.
        switch (method - 1) {
            case 2 -> {
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3 -> {
                return new SettingsMessage6();
            }
            case 4 -> {
                return new ProcessorBase(DEFAULT_INSTANCE);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                return getDefaultInstance(SettingsMessage6.class);
            }
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new SettingsMessage6();
        registerDefaultInstance(SettingsMessage6.class, DEFAULT_INSTANCE);
    }
}
