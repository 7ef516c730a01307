/*
 * A lite protobuf message with a registered default instance and two int fields tracked by a
 * presence bit field. Its dispatch answers the runtime's method requests.
 */
package unnamed;

public final class SettingsProto extends GeneratedMessageLite2 {
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_PAUSED = 2;
    private static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();
    private int bitField0;
    private int firstValue;
    private int secondValue;

    static {
        GeneratedMessageLite2.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, GeneratedMessageLite2 other) {
        int invokeKind = EnumUtils.getInvokeKind(method);
        // Kind 2 yields message info built from the default instance, 3 a new empty message, and 4
        // a builder over the default instance. Any other kind yields null.
        return invokeKind != 2 ? invokeKind != 3 ? invokeKind != 4 ? null : new ProtoBuilder(DEFAULT_INSTANCE) : new SettingsProto() : new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }
}
