package unnamed;

/** Stand-in: Compose foundation's size modifiers under one of the app's renamed names (see RectFactory): e fillMaxWidth, g height. */
public final class bo6 {
    private bo6() {
    }

    public static Modifier e(mb4 modifier, float fraction) {
        return RectFactory.fillMaxWidth((Modifier) modifier, fraction);
    }

    public static Modifier g(mb4 modifier, float height) {
        return RectFactory.height((Modifier) modifier, height);
    }
}
