package unnamed;

/** Stand-in: Compose foundation's column MeasurePolicy under one of the app's renamed names (MeasurePolicy is one). */
public interface ColumnMeasure {
}
