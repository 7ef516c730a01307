package unnamed;

/** Stand-in: Compose UI's empty modifier under another of the app's renamed names (see EmptyModifier). */
public final class EmptyUiModifier extends EmptyModifier {
    private EmptyUiModifier() {
    }

    public static final EmptyUiModifier INSTANCE = new EmptyUiModifier();
}
