package unnamed;

/** Stand-in: Compose UI's empty modifier (Modifier.Companion) under one of the app's renamed names (see EmptyModifier). */
public final class CenterAlignment extends EmptyModifier {
    private CenterAlignment() {
    }

    public static final CenterAlignment base = new CenterAlignment();
    public static final CenterAlignment CENTER = base;
}
