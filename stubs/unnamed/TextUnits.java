package unnamed;

/**
 * Stand-in for Compose UI's TextUnit constructors and checks (renamed in the app): a text size
 * packed into a long, the unit type in bits 32-39 (1 sp, 2 em, 0 unspecified) and the float value
 * in the low 32 bits (see TextUnit).
 */
public final class TextUnits {
    private TextUnits() {
    }

    public static final long SP = 4294967296L;
    public static final long EM = 8589934592L;

    /** The size that takes over when a style gives none in sp: 14 sp. */
    public static final long FALLBACK_FONT_SIZE = pack(14f, SP);

    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 4294967295L);
    }

    public static long fromValue(float value, long unitType) {
        return pack(value, unitType);
    }

    public static long sp(int value) {
        return pack(value, SP);
    }

    public static long sp(float value) {
        return pack(value, SP);
    }

    public static long sp(double value) {
        return pack((float) value, SP);
    }

    public static long em(int value) {
        return pack(value, EM);
    }

    public static long em(float value) {
        return pack(value, EM);
    }

    public static long em(double value) {
        return pack((float) value, EM);
    }

    /** Fails for an unspecified size, which arithmetic can't use. */
    public static void checkSpecified(long size) {
        if ((size & 1095216660480L) == 0) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    public static void validate(long size) {
        checkSpecified(size);
    }

    /** Fails unless both sizes are specified and of one unit type. */
    public static void checkArithmetic(long a, long b) {
        checkSpecified(a);
        checkSpecified(b);
        if ((a & 1095216660480L) != (b & 1095216660480L)) {
            throw new IllegalArgumentException("Cannot perform operation for " + TextUnit.formatPacked(a) + " and " + TextUnit.formatPacked(b));
        }
    }
}
