package unnamed;

/** Stand-in: Compose foundation's layout policies under one of the app's renamed names (see BoxLayout). */
public final class ColumnLayout extends BoxLayout {
    /** columnMeasurePolicy(arrangement, alignment) under this name. */
    public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new MeasurePolicy("column", arrangement, alignment);
    }

    private ColumnLayout() {
    }

    /** columnMeasurePolicy under this name's merged form. */
    public static MeasurePolicy measure(Object arrangement, Object alignment, Composer composer, int changed) {
        return columnPolicy(arrangement, alignment, composer, changed);
    }

    /** columnMeasurePolicy in its own name's form. */
    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return columnPolicy(arrangement, alignment, composer, changed);
    }
}
