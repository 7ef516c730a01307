// Stand-in: Material 3's MaterialTheme under one of the app's renamed names; m is its colour
// scheme's primary colour (the stand-in theme's purple).
package unnamed;

public final class es3 {
    public static final es3 a = new es3();

    private es3() {
    }

    /** The scheme's onSurface colour (text). */
    public static long r() {
        return ComposeUtils.shiftToHighBits(0xFF1C1B1FL);
    }

    /** The scheme's onSurfaceVariant colour (icons). */
    public static long q() {
        return ComposeUtils.shiftToHighBits(0xFF49454FL);
    }

    public static long m() {
        return ComposeUtils.shiftToHighBits(0xFF6750A4L);
    }
}
