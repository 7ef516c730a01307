package unnamed;

/** Stand-in: Compose UI's TextUnit constructors (Int.sp) under another of the app's renamed names (see TextUnits). */
public final class TextSizes {
    private TextSizes() {
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }
}
