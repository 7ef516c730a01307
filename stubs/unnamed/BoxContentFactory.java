package unnamed;

/** Stand-in: Compose foundation's columnMeasurePolicy (a Column's arrangement and alignment) under another of the app's renamed names (see BoxLayout). */
public final class BoxContentFactory {
    private BoxContentFactory() {
    }

    public static MeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return BoxLayout.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
