package unnamed;

/** Stand-in: Compose foundation's rowMeasurePolicy under one of the app's renamed names (see BoxLayout). */
public final class d76 {
    private d76() {
    }

    public static MeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return BoxLayout.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
