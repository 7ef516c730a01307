// Stand-in: Compose helpers under one renamed name: the top and start arrangements
// (Arrangement.Top/Start) and TextRange(start, end) packed into a long.
package unnamed;

public final class ColorUtils2 {
    private ColorUtils2() {
    }

    public static final Arrangement topArrangement = Arrangement.TOP;
    public static final Arrangement startArrangement = Arrangement.START;

    public static long packRange(int start, int end) {
        return TextRange2.of(start, end);
    }
}
