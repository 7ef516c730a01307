package unnamed;

/** One of the app's renamed names of Compose UI's MeasurePolicy type (see MeasurePolicy). */
public interface ColumnLayoutPolicy {
}
