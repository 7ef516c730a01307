package unnamed;

/** One of the app's renamed names of Compose UI's MeasurePolicy type (see MeasurePolicy). */
public interface RowPolicy {
    /** rowMeasurePolicy(arrangement, alignment) under this name. */
    static MeasurePolicy measure(Object arrangement, Object alignment, Composer composer, int changed) {
        return BoxLayout.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
