package unnamed;

/** One of the app's renamed names of Compose UI's Shape type (see Shape). */
public interface ShapeOption {
}
