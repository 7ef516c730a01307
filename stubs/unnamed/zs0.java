package unnamed;

/** Stand-in: Compose foundation's columnMeasurePolicy under one of the app's renamed names (see BoxLayout). */
public final class zs0 {
    private zs0() {
    }

    public static MeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return BoxLayout.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
