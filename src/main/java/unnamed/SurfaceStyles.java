package unnamed;

/** The app's surfaces in the rounded (glass) style: a frosted field and a filled button. */
public final class SurfaceStyles {
    private SurfaceStyles() {
    }

    /** A frosted background in shape, with the glass border when bordered. */
    public static Modifier frosted(Modifier modifier, boolean bordered, Object shape) {
        Modifier frosted = ModifierExt.frosted(modifier, shape);
        return bordered ? ModifierExt.glassBorder(frosted, shape, 1.0F, 0) : frosted;
    }

    /** A button's background in shape, filled with the accent colour (its label is PaletteColors.BUTTON_TEXT). */
    public static Modifier filled(Modifier modifier, Object shape) {
        return BaseMap.background(BaseMap.clip(modifier, shape), ThemeColors.accentColor(), shape);
    }
}
