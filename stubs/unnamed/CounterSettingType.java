// Stand-in: protobuf-lite's EnumVerifier of CounterMessage's setting type, under the renamed name
// CounterSettingType: the message info names it beside its field (the enum's range is blanked: every number passes).
package unnamed;

public final class CounterSettingType {
    public static final CounterSettingType INTEGER_ENUM_DESCRIPTOR = new CounterSettingType();

    public boolean isInRange(int number) {
        return true;
    }
}
