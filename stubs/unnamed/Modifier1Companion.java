package unnamed;

/** Stand-in: Compose UI's empty modifier under one of the app's renamed names (see EmptyModifier). */
public final class Modifier1Companion extends EmptyModifier {
    private Modifier1Companion() {
    }

    public static final Modifier1Companion EMPTY = new Modifier1Companion();
}
