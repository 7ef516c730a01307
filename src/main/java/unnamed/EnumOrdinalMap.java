/*
 * Holds a static int table sized from EnumUtils.entryArray(16), with its first slot set to 1.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] ordinals;

    static {
        int[] iArr = new int[EnumUtils.entryArray(16).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        ordinals = iArr;
    }
}
