/*
 * Decodes text unit values packed into a long and renders them as text; an instance only wraps one
 * packed long, with equality and hash taken from it.
 */
package unnamed;

// Bits 32 to 39 of the packed value select the unit type; the low 32 bits hold the float value.
public final class TextUnit {
    /**
     * Indexed by the type field: 0 unspecified, 1 sp, 2 em, each m97 holding its type bits already
     * shifted into place.
     */
    public static final m97[] TYPE_INFOS;
    public static final long UNSPECIFIED = a48.R(Float.NaN, 0L);
    public final long packedValue;

    static {
        m97 unspecifiedType = new m97(0L);
        long spBits = 4294967296L;
        m97 spType = new m97(spBits);
        m97 emType = new m97(spBits << 1);
        TYPE_INFOS = new m97[]{unspecifiedType, spType, emType};
    }

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean packedEquals(long packed, long other) {
        return packed == other;
    }

    public static final long getTypeBits(long packed) {
        // Masks bits 32 to 39 and uses them as an index: 0x141800000 gives index 1 and the sp bits
        // 4294967296; an index above 2 throws ArrayIndexOutOfBoundsException.
        return TYPE_INFOS[(int) ((1095216660480L & packed) >>> 32)].a;
    }

    public static final float getFloatValue(long packed) {
        // For 0x141800000 this keeps 0x41800000, which is 16.0f.
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static final boolean isEm(long packed) {
        // True when the type field is 2, whatever the float part holds.
        return (packed & 1095216660480L) == 8589934592L;
    }

    /**
     * Unspecified ignores the float part; sp and em print only the number, so 16 sp and 16 em both
     * read as 16.0.
     */
    public static String formatPacked(long packed) {
        long typeBits = getTypeBits(packed);
        if (m97.a(typeBits, 0L)) {
            return "Unspecified";
        }
        if (m97.a(typeBits, 4294967296L)) {
            return getFloatValue(packed) + "";
        }
        return !m97.a(typeBits, 8589934592L) ? "Invalid" : getFloatValue(packed) + "";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextUnit) && this.packedValue == ((TextUnit) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return formatPacked(this.packedValue);
    }
}
