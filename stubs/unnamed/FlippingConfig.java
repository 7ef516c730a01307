package unnamed;

/** Stand-in: Material 3's HorizontalDivider under another of the app's renamed names (see UiStatics.divider). */
public final class FlippingConfig {
    private FlippingConfig() {
    }

    public static void drawAlphaBackground(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        UiStatics.divider(modifier, thickness, color, composer, changed, defaults);
    }
}
