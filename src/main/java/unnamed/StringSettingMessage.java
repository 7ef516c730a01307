/*
 * Lite protobuf message holding one string value that starts empty. Builders come from the default
 * instance, and parsing goes through the generic lite parser with an extension registry. setValue
 * is a static mutator that rejects null before assigning.
 */
package unnamed;

import java.util.Objects;

public final class StringSettingMessage extends GeneratedMessageLite {

    private static final StringSettingMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new StringSettingMessage();
        GeneratedMessageLite.registerDefaultInstance(StringSettingMessage.class, DEFAULT_INSTANCE);
    }

    public static ProcessorBase newBuilder() {
        return (ProcessorBase) DEFAULT_INSTANCE.createBuilder();
    }

    public static StringSettingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private String value = "";

    public final String getValue() {
        return this.value;
    }

    public static void setValue(StringSettingMessage aboutChromeSettingsMessage, String str) {
        // A null string throws here, so value never holds null.
        Objects.requireNonNull(str);
        aboutChromeSettingsMessage.value = str;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is shifted down by one: 3 gives the message info, 4 a new instance, 5 a
        // builder, and 6 the default instance; any other code, including 1 and 2, returns null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {""};
                StringSettingMessage defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new StringSettingMessage();
            case 4:
                return new ProcessorBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static StringSettingMessage parseFrom(ProtoLiteParent data, ConfigKeys2 extensionRegistry) throws InvalidMessageException {
        return (StringSettingMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
