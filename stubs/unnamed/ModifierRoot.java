package unnamed;

/** Stand-in: Compose UI's empty modifier under one of the app's renamed names (see EmptyModifier). */
public final class ModifierRoot extends EmptyModifier {
    private ModifierRoot() {
    }

    public static final ModifierRoot INSTANCE = new ModifierRoot();
    public static final ModifierRoot EMPTY = new ModifierRoot();
}
