package unnamed;

/** Stand-in: Compose foundation's Box under one of the app's renamed names (see BoxLayout). */
public final class BoxKit extends BoxLayout {
    private BoxKit() {
    }

    /** Box(modifier) with no content. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        a(modifier, composer, changed);
    }
}
