package unnamed;

/** Stand-in: Compose foundation's columnMeasurePolicy under one of the app's renamed names (see BoxLayout). */
public final class ColumnPolicies extends BoxLayout {
    private ColumnPolicies() {
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
