package unnamed;

/** Stand-in: Compose UI's TextUnit times (pack(type, value * factor)) under one of the app's renamed names (see TextUnits). */
public final class mc3 {
    private mc3() {
    }

    public static long d(float factor, long size, long unitType) {
        return TextUnits.pack(Float.intBitsToFloat((int) (size & 0xffffffffL)) * factor, unitType);
    }

    /** A string template of three parts. */
    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    /** a + b + c (kotlin's string templates) under this merged name. */
    public static String u(String a, String b, String c) {
        return a + b + c;
    }
}
