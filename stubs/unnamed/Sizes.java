package unnamed;

/** Stand-in: Compose foundation's size modifiers under one of the app's renamed names (see RectFactory). */
public final class Sizes extends RectFactory {
    private Sizes() {
    }

    /** size(width, height) under another merged name. */
    public static Modifier dimensions(Modifier m, float width, float height) {
        return size(m, width, height);
    }
}
