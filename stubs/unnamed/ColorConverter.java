package unnamed;

/** Stand-in: Compose UI's Color(argb: Int) under one of the app's renamed names: the packed colour value of an ARGB int. */
public final class ColorConverter {
    private ColorConverter() {
    }

    public static long fromArgb(int argb) {
        return ComposeUtils.shiftToHighBits(argb & 0xFFFFFFFFL);
    }
}
