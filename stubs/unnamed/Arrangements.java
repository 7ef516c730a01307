package unnamed;

/** Stand-in: Compose foundation's Arrangement constants under the app's renamed names (see Arrangement). */
public class Arrangements {
    protected Arrangements() {
    }

    public static final Arrangement START = Arrangement.START;
    public static final Arrangement TOP = Arrangement.TOP;
    public static final Arrangement rowStart = START;
    public static final Arrangement start = START;
    public static final Arrangement ROW_START = START;
    public static final Arrangement top = TOP;
    public static final Arrangement columnTop = TOP;
    public static final Arrangement COLUMN_TOP = TOP;
    public static final Arrangement CENTER_ARRANGEMENT = Arrangement.CENTER;
    public static final Arrangement CENTER = Arrangement.CENTER;
    public static final Arrangement defaultArrangement = START;
    public static final Arrangement HORIZONTAL_ARRANGEMENT = START;
    public static final Arrangement rowSpaced = START;
    /** The gaps of the screens' plain rows and columns (spacedBy 8), and SpaceBetween. */
    public static final Arrangement rowSpacing = Arrangement.spacedBy(8f);
    public static final Arrangement columnSpacing = Arrangement.spacedBy(8f);
    public static final Arrangement spreadSpacing = new Arrangement("spaceBetween", 0f);
    public static Arrangement spacedBy(float spacing) {
        return Arrangement.spacedBy(spacing);
    }

    /** Arrangement.Start's placement (see Arrangement.placeStart). */
    public static void placeStart(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        Arrangement.placeStart(totalSize, sizes, outPositions, reverse);
    }

    /** Arrangement.Center's placement (LineSegmenter's "Arrangement#Center"): the children together, centred in totalSize. */
    public static void placeFromStart(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (totalSize - consumed) / 2f;
        for (int n = 0; n < sizes.length; n++) {
            int i = reverse ? sizes.length - 1 - n : n;
            outPositions[i] = Math.round(current);
            current += sizes[i];
        }
    }

    /** Arrangement.Center's vertical placement (top to bottom). */
    public static void applyLayout(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        placeFromStart(totalSize, sizes, outPositions, reverse);
    }

    /** Modifier.alpha: recorded on the chain. */
    public static Modifier alpha(Modifier modifier, float alpha) {
        return (modifier == null ? Modifier.b : modifier).with("alpha", alpha);
    }

    /** TextRange(start, end) packed into a long. */
    public static long textRange(int start, int end) {
        return ((long) start << 32) | (end & 4294967295L);
    }
}
