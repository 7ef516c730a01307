/*
 * A protobuf-lite message with three sections of one shared type plus three integer fields, and
 * one default instance registered at class load. dynamicMethod answers the runtime's reflective
 * requests by turning the request code into an ordinal. Depending on that ordinal it returns
 * schema info, a fresh empty message, a builder, or null.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite {

    public static final int TYPE_ONE = 1;

    public static final int TYPE_TWO = 2;

    public static final int TYPE_THREE = 3;

    public static final int TYPE_FOUR = 4;

    public static final int TYPE_FIVE = 5;

    public static final int TYPE_SIX = 6;

    private gd9Placeholder unusedGuard;

    private ConfigSection primaryConfig;

    private ConfigSection secondaryConfig;

    private ConfigSection fallbackConfig;

    private int mode;
    private int revision;
    private int flags;

    private ProtoList unknownFields;

    /** Default immutable instance of this message type */
    private static final ConfigMessage DEFAULT_INSTANCE;
    static {
        ConfigMessage message = new ConfigMessage();
        DEFAULT_INSTANCE = message;
        // DEFAULT_INSTANCE is assigned before registration, so dynamicMethod can hand out the same
        // object that is registered under this class.
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, message);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Constructs a new, empty message instance.
     */
    public ConfigMessage() {
        // New messages start from the shared empty unknown-field list instead of null.
        this.unknownFields = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite arg0) {
        // Ordinal 2 returns message info built on DEFAULT_INSTANCE, 3 returns a new empty message,
        // 4 returns a ProcessorBase builder around the default instance, and every other ordinal
        // returns null.
        int index = EnumUtils.ordinalOf(methodToInvoke);
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    return null;
                }
                return new ProcessorBase(DEFAULT_INSTANCE);
            }
            return new ConfigMessage();
        }
        // ConfigSection.class is the only non-string entry in the descriptor objects passed with
        // the info.
        Object objects[] = {
                "", "", "", "", "",
                "", ConfigSection.class, "",
        };
        return new ProtoMessageInfo(
                DEFAULT_INSTANCE,
                "", objects
        );
    }
}
