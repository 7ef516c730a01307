package unnamed;

/** Stand-in: Compose foundation's background/clip/border modifiers under one of the app's renamed names (see BaseMap). */
public final class BackgroundModifiers extends BaseMap {
    private BackgroundModifiers() {
    }

    /** Modifier.then(element) on the empty modifier: the element alone. */
    public static Modifier of(Modifier element) {
        return element;
    }
}
