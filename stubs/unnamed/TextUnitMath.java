package unnamed;

/** Stand-in: Compose UI's TextUnit times a factor (TextUnit.times), keeping its unit type. */
public final class TextUnitMath {
    private TextUnitMath() {
    }

    public static long scale(float factor, long size, long unitType) {
        return TextUnits.pack(Float.intBitsToFloat((int) (size & 0xffffffffL)) * factor, unitType);
    }
}
