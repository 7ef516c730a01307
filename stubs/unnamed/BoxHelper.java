package unnamed;

/** Stand-in: Compose's Modifier.padding under another renamed name (see PaddingModifier). */
public final class BoxHelper extends PaddingModifier {
    private BoxHelper() {
    }

    public static Modifier withPadding(Modifier m, float start, float top, float end, float bottom, int defaults) {
        return padding(m, start, top, end, bottom, defaults);
    }

    public static Modifier withUniformPadding(Modifier m, float all) {
        return padding(m, all);
    }

    /** padding(all) under this merged name. */
    public static Modifier padAll(Modifier m, float all) {
        return PaddingModifier.padding(m, all);
    }

    /** padding(horizontal, vertical) with its defaults mask under this merged name. */
    public static Modifier padSymmetric(Modifier m, float horizontal, float vertical, int defaults) {
        return PaddingModifier.padding(m, horizontal, vertical, defaults);
    }
}
