package unnamed;

/** Stand-in: Compose UI's ContentScale values under another of the app's renamed names (see ContentScales). */
public final class ContentScale {
    private ContentScale() {
    }

    public static final ContentScales FIT = ContentScales.FIT;
}
