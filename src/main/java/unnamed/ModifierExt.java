package unnamed;

/** The app's styled modifiers: the screen background, the glass style's border and frosted pill, the accent colour. */
public final class ModifierExt {
    private ModifierExt() {
    }

    /** The screen's background in the theme's colour. */
    public static Modifier styled(Modifier modifier) {
        return BaseMap.background(modifier, ReaderPrefs.getBackgroundColor(), Shape.RECTANGLE);
    }

    /** A glass border in shape, strength 0 (faint) to 1 (full); bits of defaults leave the rest as given. */
    public static Modifier glassBorder(Modifier modifier, Object shape, float strength, int defaults) {
        return modifier.with("border", ComposeColor.copy(0.2f + 0.6f * strength, ThemeColors.outline()));
    }

    /** A frosted (see-through surface) background in shape. */
    public static Modifier frosted(Modifier modifier, Object shape) {
        return BaseMap.background(modifier, ComposeColor.copy(0.6f, ReaderPrefs.getSurfaceColor()), shape);
    }

    public static long accentColor() {
        return ThemeColors.accent();
    }

    /** clip(shape). */
    public static Modifier clip(Modifier modifier, Object shape) {
        return BaseMap.clip(modifier, shape);
    }

    /** background(color, shape). */
    public static Modifier background(Modifier modifier, long color, Object shape) {
        return BaseMap.background(modifier, color, shape);
    }

    /** padding(all) on the base modifier. */
    public static Modifier padding(BaseModifier modifier, float all) {
        return PaddingModifier.padding(modifier, all);
    }
}
