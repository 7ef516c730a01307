package unnamed;

/**
 * Stand-in for Compose foundation's Arrangement (renamed in the app): where children go along a
 * row or column (start, end, center, spaced by a gap). Only recorded by the node tree, except
 * placeStart, which computes positions as Arrangement.Start does.
 */
public final class Arrangement implements np, VerticalArrangement, HorizontalArrangement, mp, ArrangementValue, RowArrangement {
    public final String kind;
    public final float spacing;

    public Arrangement(String kind, float spacing) {
        this.kind = kind;
        this.spacing = spacing;
    }

    @Override
    public float getSpacing() {
        return spacing;
    }

    public static final Arrangement START = new Arrangement("start", 0f);
    public static final Arrangement TOP = new Arrangement("top", 0f);
    public static final Arrangement CENTER = new Arrangement("center", 0f);
    public static final Arrangement END = new Arrangement("end", 0f);

    public static Arrangement spacedBy(float spacing) {
        return new Arrangement("spaced", spacing);
    }

    /** Arrangement.Start: each child right after the previous one (from the far end when reversed). */
    public static void placeStart(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int current = 0;
        if (!reverse) {
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = current;
                current += sizes[i];
            }
        } else {
            for (int i = sizes.length - 1; i >= 0; i--) {
                outPositions[i] = current;
                current += sizes[i];
            }
        }
    }

    @Override
    public String toString() {
        return "Arrangement." + kind + (spacing == 0f ? "" : "(" + spacing + ")");
    }
}
