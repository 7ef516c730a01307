package unnamed;

/** Stand-in: Compose foundation's padding modifiers and BoxWithConstraints under one of the app's renamed names (see PaddingModifier). */
public final class d72 {
    private d72() {
    }

    public static Modifier J(Modifier m, float all) {
        return PaddingModifier.padding(m, all);
    }

    public static Modifier K(Modifier m, float horizontal, float vertical) {
        return PaddingModifier.padding(m, horizontal, vertical);
    }

    public static Modifier L(Modifier m, float horizontal, float vertical, int defaults) {
        return PaddingModifier.padding(m, horizontal, vertical, defaults);
    }

    public static Modifier M(Modifier m, float start, float top, float end, float bottom) {
        return PaddingModifier.padding(m, start, top, end, bottom);
    }

    public static Modifier N(Modifier m, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifier.padding(m, start, top, end, bottom, defaults);
    }

    public static void c(Modifier modifier, Object contentAlignment, Object content, Composer composer, int changed, int defaults) {
        PaddingModifier.ConstrainedBox(modifier, contentAlignment, content, composer, changed, defaults);
    }
}
