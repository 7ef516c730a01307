package unnamed;

/** Stand-in: Compose UI's TextUnit constructors (Int.sp) under a renamed name (see TextUnits). */
public final class TextUnitKt {
    private TextUnitKt() {
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }
}
