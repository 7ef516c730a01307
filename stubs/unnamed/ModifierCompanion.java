package unnamed;

/** Stand-in: Compose UI's empty modifier under one of the app's renamed names (see EmptyModifier). */
public final class ModifierCompanion extends EmptyModifier {
    private ModifierCompanion() {
    }

    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion instance = new ModifierCompanion();
}
