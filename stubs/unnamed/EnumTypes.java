// Stand-in: protobuf-lite's forNumber of the int-kept enums (constants numbered from 2 after the unset
// and unrecognized ones; the enums' ranges are blanked): a stored number's constant, 0 for none.
package unnamed;

public final class EnumTypes {
    private EnumTypes() {
    }

    public static int fromNumber(int number) {
        return number >= 0 ? number + 2 : 0;
    }

    public static int forNumber(int number) {
        return fromNumber(number);
    }
}
