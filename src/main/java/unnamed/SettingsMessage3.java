/*
 * Message with one optional AppSettingsMessage field, whose presence is tracked in bit 0 of
 * bitField0_. A shared default instance is registered when the class loads, and builders start
 * from it.
 */
package unnamed;

import java.util.Objects;

public final class SettingsMessage3 extends GeneratedMessageLite {
    private static final SettingsMessage3 DEFAULT_INSTANCE = new SettingsMessage3();
    private int bitField0_;
    private AppSettingsMessage settings_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE);
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSettings(SettingsMessage3 settingsMessage, AppSettingsMessage appSettings) {
        Objects.requireNonNull(appSettings);
        settingsMessage.settings_ = appSettings;
        // requireNonNull rejects null before any field changes; setting bit 0 then marks the field
        // present.
        settingsMessage.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The selector is shifted down by one. For example, i=4 gives case 3 and a new empty
        // message, i=6 returns the shared default, and unknown values return null.
        switch (i - 1) {
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SettingsMessage3();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final AppSettingsMessage getSettings() {
        AppSettingsMessage appSettings = this.settings_;
        // When unset, this returns AppSettingsMessage.getDefaultInstance() instead of null.
        return appSettings == null ? AppSettingsMessage.getDefaultInstance() : appSettings;
    }
}
