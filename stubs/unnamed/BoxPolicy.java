package unnamed;

/** One of the app's renamed names of Compose UI's MeasurePolicy type (see MeasurePolicy). */
public interface BoxPolicy {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) under this name. */
    static MeasurePolicy measure(Object alignment, boolean propagateMinConstraints) {
        return BoxLayout.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
