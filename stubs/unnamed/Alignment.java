package unnamed;

/**
 * Stand-in for Compose UI's Alignment (renamed in the app, under several names): a bias from -1
 * (start/top) to 1 (end/bottom) on each axis; NaN marks an axis it does not set. The node tree does
 * no layout, so alignments are only recorded.
 */
public final class Alignment implements t00, AlignmentValue, HorizontalAlign, VerticalAlign, u00, v00, VerticalAlignment, HorizontalAlignment, UnitAlignment, BiasAlignment, AlignmentType, BoxAlignment, AlignmentSpec, PositionAlignment {
    /** Column's default horizontal alignment (Alignment.Start) and Row's default vertical one (Alignment.Top). */
    public static final Alignment COLUMN_ALIGNMENT = horizontal(-1f);
    public static final Alignment ROW_ALIGNMENT = vertical(-1f);

    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    public static Alignment horizontal(float bias) {
        return new Alignment(bias, Float.NaN);
    }

    public static Alignment vertical(float bias) {
        return new Alignment(Float.NaN, bias);
    }

    @Override
    public int a(int size, int space, ig3 layoutDirection) {
        return align(size, space, layoutDirection == ig3.Rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr);
    }

    @Override
    public int a(int size, int space) {
        return Math.round((space - size) / 2.0f * (1 + verticalBias));
    }

    @Override
    public long a(long size, long space, ig3 layoutDirection) {
        float bias = layoutDirection == ig3.Rtl ? -horizontalBias : horizontalBias;
        long x = Math.round(((int) (space >> 32) - (int) (size >> 32)) / 2.0f * (1 + bias));
        long y = Math.round(((int) space - (int) size) / 2.0f * (1 + verticalBias));
        return x << 32 | (y & 0xFFFFFFFFL);
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        float bias = layoutDirection == LayoutDirection.Rtl ? -horizontalBias : horizontalBias;
        return Math.round((space - size) / 2.0f * (1 + bias));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Alignment && Float.compare(((Alignment) o).horizontalBias, horizontalBias) == 0
                && Float.compare(((Alignment) o).verticalBias, verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "Alignment(" + horizontalBias + ", " + verticalBias + ")";
    }
}
