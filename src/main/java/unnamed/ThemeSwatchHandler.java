/*
 * Builds the theme editor's preview swatch from two colour states that are read at each invoke, so
 * the preview follows edits to either one. The background fills a circle of size 36, and the
 * foreground is set as the node's "color" entry.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The theme editor's preview (ColorPalettes.ThemeEditDialog, kind 4): "Aa" in the edited text colour on the edited background. */
public final class ThemeSwatchHandler implements Function2 {
    private final MutableState background;
    private final MutableState foreground;

    /**
     * kind is accepted but not stored, because this class has only one behaviour.
     */
    public ThemeSwatchHandler(MutableState background, MutableState foreground, byte kind) {
        this.background = background;
        this.foreground = foreground;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Both states hold colours as packed ints read through Number and converted by
        // ComposeUtils.colorFromInt, so a value that is not a Number would fail the cast.
        Modifier swatch = BaseMap.background(RectFactory.size(Modifier.b, 36f), ComposeUtils.colorFromInt(((Number) background.getValue()).intValue()), Shape.CIRCLE)
                .with("color", ComposeUtils.colorFromInt(((Number) foreground.getValue()).intValue()));
        UiKit.node((Composer) composer, "text", "Aa", swatch, null);
        return kotlin.Unit.INSTANCE;
    }
}
