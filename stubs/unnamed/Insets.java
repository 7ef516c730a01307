package unnamed;

/** Stand-in: Compose UI's Shape under one of the app's renamed names (see Shape). */
public interface Insets {
}
