package unnamed;

/** Stand-in: Compose UI's TextUnit arithmetic and kotlin's string concatenation under one of the app's renamed names. */
public final class TextMath {
    private TextMath() {
    }

    /** TextUnit.times(factor): the value scaled, its unit kept (unitType is the size's unit bits). */
    public static long scaleUnit(float factor, long size, long unitType) {
        TextUnits.checkSpecified(size);
        return TextUnits.pack(Float.intBitsToFloat((int) size) * factor, unitType);
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }
}
