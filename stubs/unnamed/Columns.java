package unnamed;

/** Stand-in: Compose foundation's layout policies under one of the app's renamed names (see BoxLayout). */
public final class Columns extends BoxLayout {
    private Columns() {
    }

    /** columnMeasurePolicy(arrangement, alignment). */
    public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new MeasurePolicy("column", arrangement, alignment);
    }
}
