package unnamed;

/** Stand-in: Compose UI's TextUnit constructors (Int.sp) under a renamed name (see TextUnits). */
public final class DpKt {
    private DpKt() {
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    public static long spOf(int value) {
        return TextUnits.sp(value);
    }
}
