package unnamed;

/** Stand-in: Compose foundation's layout policies under one of the app's renamed names (see BoxLayout). */
public final class Rows extends BoxLayout {
    private Rows() {
    }

    /** rowMeasurePolicy(arrangement, alignment). */
    public static RowMeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new MeasurePolicy("row", arrangement, alignment);
    }
}
