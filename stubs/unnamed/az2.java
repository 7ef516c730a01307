package unnamed;

/** Stand-in: Material 3's Icon under one of the app's renamed names (see IconViews). */
public final class az2 {
    private az2() {
    }

    public static void a(z05 painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        IconViews.icon((Painter) painter, contentDescription, modifier, tint, composer, changed);
    }

    /** Icon(painter, description, modifier, tint) with the modifier under its other renamed name. */
    public static void a(z05 painter, String contentDescription, mb4 modifier, long tint, Composer composer, int changed) {
        a(painter, contentDescription, (Modifier) modifier, tint, composer, changed);
    }
}
