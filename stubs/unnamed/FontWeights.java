package unnamed;

/** Stand-in: Compose UI's FontWeight constants under another of the app's renamed names (see FontWeight). */
public final class FontWeights {
    private FontWeights() {
    }

    public static final FontWeight LABEL = FontWeight.MEDIUM;
    public static final FontWeight regular = FontWeight.REGULAR;
    public static final FontWeight bold = FontWeight.BOLD;
    public static final FontWeight emphasis = FontWeight.SEMI_BOLD;
    public static final FontWeight medium = FontWeight.MEDIUM;
}
