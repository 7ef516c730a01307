package unnamed;

/** Stand-in: Compose's corner-based shape under another of the app's renamed names (Shape is one). */
public interface CornerSize {
}
