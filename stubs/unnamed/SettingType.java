// Stand-in: protobuf-lite's EnumVerifier of SettingsMessage5's setting type, under the renamed name
// SettingType: the message info names it beside its field (the enum's range is blanked: every number passes).
package unnamed;

public final class SettingType {
    public static final SettingType VERIFIER = new SettingType();

    public boolean isInRange(int number) {
        return true;
    }
}
