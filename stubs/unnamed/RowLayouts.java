package unnamed;

/** Stand-in: Compose foundation's layout policies under one of the app's renamed names (see BoxLayout). */
public final class RowLayouts extends BoxLayout {
    private RowLayouts() {
    }

    /** rowMeasurePolicy(arrangement, alignment) under another merged name. */
    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
