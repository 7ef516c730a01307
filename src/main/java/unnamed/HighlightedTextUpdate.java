/*
 * Keeps the five arguments of one HighlightedText call so the composer can run it again. The color
 * and highlightColor longs are passed through unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ColorPaletteKt.HighlightedText with the same arguments. */
public final class HighlightedTextUpdate implements Function2 {
    private final TextBreakPosition position;
    private final long color;
    private final int fontSize;
    private final long highlightColor;
    private final int changed;

    public HighlightedTextUpdate(TextBreakPosition position, long color, int fontSize, long highlightColor, int changed) {
        this.position = position;
        this.color = color;
        this.fontSize = fontSize;
        this.highlightColor = highlightColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The stored changed bits get bit 0 set before updateChangedFlags, and changedNow is not
        // used. A stored value of 0 therefore arrives as 1.
        ColorPaletteKt.HighlightedText(position, color, fontSize, highlightColor, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
