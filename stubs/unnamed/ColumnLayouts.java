package unnamed;

/** Stand-in: Compose foundation's layout policies under one of the app's renamed names (see BoxLayout). */
public final class ColumnLayouts extends BoxLayout {
    private ColumnLayouts() {
    }

    /** columnMeasurePolicy under this merged name. */
    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
