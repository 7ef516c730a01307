package unnamed;

/** Stand-in: Compose foundation's padding modifiers under one of the app's renamed names (see PaddingModifier). */
public final class PaddingModifiers extends PaddingModifier {
    private PaddingModifiers() {
    }

    /** padding(horizontal, vertical) with its defaults mask, under another merged name. */
    public static Modifier symmetricWithDefaults(Modifier m, float horizontal, float vertical, int defaults) {
        return padding(m, horizontal, vertical, defaults);
    }
}
