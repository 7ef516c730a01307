/*
 * Protobuf-lite message type with three int fields; its dynamicMethod hook hands the runtime the
 * shared default instance, new instances, builders and field schema info.
 */
package unnamed;

public final class SettingsMessage7 extends GeneratedMessageLite {
    private static final SettingsMessage7 DEFAULT_INSTANCE = new SettingsMessage7();
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private int zze;
    private int zzf;

    @Override
    public final Object dynamicMethod(int i) {
        // Dispatch uses i - 1: 0 returns 1, 2 the message info, 3 a new message, 4 a builder and 5
        // the default instance; any other value throws NullPointerException. Example: i = 6 gives
        // 5 and returns DEFAULT_INSTANCE.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", LineSegmenter.KIND_13, ""};
            return new ProtoMessageInfo(SettingsMessage7.DEFAULT_INSTANCE, "", objArr);
        }
        if (i2 == 3) {
            return new SettingsMessage7();
        }
        if (i2 != 4) {
            if (i2 != 5) {
                throw null;
            }
            return SettingsMessage7.DEFAULT_INSTANCE;
        }
        return new MessageBuilder(SettingsMessage7.DEFAULT_INSTANCE);
    }

    static {
        // Registers the default instance with the runtime when the class is loaded.
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage7.class, DEFAULT_INSTANCE);
    }
}
