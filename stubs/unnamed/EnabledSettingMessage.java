// Stand-in: the protobuf-lite message with one optional `enabled` flag whose setters SettingsBuilder
// calls (its schema is blanked): the flag, its presence bit, and the default instance.
package unnamed;

public final class EnabledSettingMessage extends GeneratedMessageLite {
    private static final EnabledSettingMessage DEFAULT_INSTANCE = new EnabledSettingMessage();
    private int bitField0_;
    private boolean enabled_;

    static {
        registerDefaultInstance(EnabledSettingMessage.class, DEFAULT_INSTANCE);
    }

    public static void setEnabled(EnabledSettingMessage message, boolean enabled) {
        message.bitField0_ |= 1;
        message.enabled_ = enabled;
    }

    public static void clearEnabled(EnabledSettingMessage message) {
        message.bitField0_ &= ~1;
        message.enabled_ = false;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessageLite argument) {
        return method == 4 ? new EnabledSettingMessage() : method == 5 ? new SettingsBuilder(DEFAULT_INSTANCE) : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
