package unnamed;

/**
 * The plans screen's glass style (its compact layout): a translucent surface in a shape, the accent
 * colour and its background, a soft shadow.
 */
public final class XBrush {
    private XBrush() {
    }

    /** The glass surface: the modifier clipped to shape over the glass tint. */
    public static UiModifier glassShape(UiModifier modifier, Shape shape) {
        return BaseMap.background(BaseMap.clip(modifier, shape), ComposeColor.copy(0.2F, Palette.glassTint), shape);
    }

    public static long accentColor() {
        return ReaderPrefs.getAccentColor();
    }

    /** The accent colour, faint, behind a rounded button. */
    public static UiModifier accentBackground(UiModifier modifier) {
        Shape shape = Shapes.rounded(8.0F);
        return BaseMap.background(BaseMap.clip(modifier, shape), ComposeColor.copy(0.18F, accentColor()), shape);
    }

    /** A shadow in shape, of the given strength (alpha). */
    public static UiModifier shadow(UiModifier modifier, Shape shape, float alpha) {
        return Shadows.shadow((Modifier) modifier, shape, alpha * 32.0F, 0);
    }
}
