package unnamed;

/** Stand-in: Material3's HorizontalDivider under another of the app's renamed names (see UiStatics.divider). */
public final class Dividers {
    private Dividers() {
    }

    public static void line(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        UiStatics.divider(modifier, thickness, color, composer, changed, defaults);
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        UiStatics.divider(modifier, thickness, color, composer, changed, defaults);
    }
}
