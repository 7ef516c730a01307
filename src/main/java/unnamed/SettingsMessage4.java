/*
 * A generated protobuf-lite message with a settings field and presence bits; its default instance
 * is created and registered when the class loads.
 */
package unnamed;

public final class SettingsMessage4 extends GeneratedMessageLite {
    private static final SettingsMessage4 DEFAULT_INSTANCE;
    private int bitField;
    private i8c settings;

    static {
        SettingsMessage4 settingsMessage4 = new SettingsMessage4();
        DEFAULT_INSTANCE = settingsMessage4;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage4.class, settingsMessage4);
    }

    // Answers the generated message operations selected by the given code.
    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Code 1 returns 1, code 3 the message info, 4 a new empty message, 5 a ProcessorBase over
        // the default, 6 the default itself; code 2 and any other code end in a
        // NullPointerException from throw null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SettingsMessage4();
            case 4:
                return new ProcessorBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
