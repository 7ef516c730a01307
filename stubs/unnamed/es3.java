// Stand-in: Material 3's MaterialTheme under one of the app's renamed names; m is its colour
// scheme's primary colour (the stand-in theme's purple).
package unnamed;

public final class es3 {
    public static final es3 a = new es3();

    private es3() {
    }

    public static long m() {
        return ComposeUtils.shiftToHighBits(0xFF6750A4L);
    }
}
