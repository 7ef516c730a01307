package unnamed;

/** Stand-in: Compose UI's Alignment.Vertical under one of the app's renamed names (Alignment is one). */
public interface VerticalAlign {
}
