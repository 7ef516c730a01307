package unnamed;

/** Stand-in: Compose UI's ContentScale values under another of the app's renamed names (see ContentScales). */
public final class ShapeDefaults {
    private ShapeDefaults() {
    }

    public static final ContentScales Fit = ContentScales.FIT;
}
