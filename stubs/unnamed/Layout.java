package unnamed;

/** Stand-in: Compose UI's MeasurePolicy under one of the app's renamed names (see MeasurePolicy). */
public interface Layout {
}
