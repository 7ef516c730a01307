package unnamed;

/** Stand-in: Compose UI's node setters under one of the app's renamed names (see NodeSetters). */
public final class GoogleAuthHelper extends NodeSetters {
    /** FlowRowOverflow.Clip: items that do not fit are left out. */
    public static final GoogleAuthHelper DEFAULT_OVERFLOW = new GoogleAuthHelper();

    private GoogleAuthHelper() {
    }
}
