package unnamed;

/** Stand-in: Compose UI's Modifier under one of the app's renamed names (see Modifier, which extends it); e is then. */
public interface mb4 {
    default mb4 e(mb4 other) {
        return ((Modifier) this).then((Modifier) other);
    }
}
