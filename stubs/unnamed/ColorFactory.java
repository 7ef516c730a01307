// Stand-in: Compose UI's Color(Long) factory under one of the app's renamed names: an ARGB value as a packed colour.
package unnamed;

public final class ColorFactory {
    private ColorFactory() {
    }

    public static long fromLong(long argb) {
        return ComposeUtils.shiftToHighBits(argb);
    }
}
