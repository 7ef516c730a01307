package unnamed;

/** Stand-in: Compose UI's node setters under one of the app's renamed names (see NodeSetters). */
public final class q9 extends NodeSetters {
    private q9() {
    }
}
