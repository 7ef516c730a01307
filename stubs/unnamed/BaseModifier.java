package unnamed;

/** Stand-in: Compose UI's empty modifier under one of the app's renamed names (see EmptyModifier). */
public final class BaseModifier extends EmptyModifier {
    private BaseModifier() {
    }

    public static final BaseModifier INSTANCE = new BaseModifier();
    public static final BaseModifier instance = new BaseModifier();
}
