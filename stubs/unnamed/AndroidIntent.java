package unnamed;

/** Stand-in: Compose UI's Color(argb: Long) under one of the app's renamed names: the packed colour of an ARGB value. */
public final class AndroidIntent {
    private AndroidIntent() {
    }

    public static long f(long argb) {
        return ComposeUtils.shiftToHighBits(argb);
    }
}
