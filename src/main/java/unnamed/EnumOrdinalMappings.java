/*
 * Lookup table sized to the value count of EnumUtils.values(16), with only slot 0 set, to 1, and
 * every other slot left 0.
 */
package unnamed;

public abstract class EnumOrdinalMappings {
    public static final int[] ordinalMap;

    static {
        int[] iArr = new int[EnumUtils.values(16).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        ordinalMap = iArr;
    }
}
