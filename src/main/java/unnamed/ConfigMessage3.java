/*
 * Protocol-buffer lite message with a bit field, an int and four string fields. It is reached
 * through one default instance registered in the static block. The runtime calls dynamicMethod
 * with an operation code to get the message info, a new instance, a ProcessorBase, the default
 * instance or the parser.
 */
package unnamed;

public final class ConfigMessage3 extends GeneratedMessageLite {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private int bitField0_;
    private int bytes_;
    private String name_ = "";
    private String display_ = "";
    private String progress_ = "";
    private String creased_ = "";

    static {
        ConfigMessage3 instance = new ConfigMessage3();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage3.class, instance);
    }

    public static ConfigMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is reduced by one before matching. i = 3 gives the message info, 4 a new
        // message, 5 a ProcessorBase over the default instance, 6 the default instance, and 7 the
        // parser; any other code returns null.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 == 3) {
                return new ConfigMessage3();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    if (i2 != 6) {
                        return null;
                    }
                    return GeneratedMessageLite.parserFor(ConfigMessage3.class);
                }
                return DEFAULT_INSTANCE;
            }
            return new ProcessorBase(DEFAULT_INSTANCE);
        }
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
    }

    public final int getVersion() {
        return this.bytes_;
    }

    public final String getFontSize() {
        return this.creased_;
    }
}
