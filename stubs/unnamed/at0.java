package unnamed;

/** One of the app's renamed names of Compose UI's MeasurePolicy type, a column's (see MeasurePolicy). */
public interface at0 {
}
