/*
 * Saves every argument of one ColorPalettes.DrawSectionItem call so that Compose can repeat the
 * call unchanged when the item's scope restarts. The colours, decoration, layering flag and the
 * two producers are stored as received and passed back in the same order.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.DrawSectionItem: recomposes it with the same arguments. */
public final class SectionItemScope implements Function2 {
    private final ComposableContent2 onClick;
    private final String text;
    private final long itemBg;
    private final long textColor;
    private final Decoration decorationValue;
    private final boolean layered;
    private final Producer labelTypography;
    private final Producer selectedContentColor;
    /**
     * These are the call's changed and defaults flags as they were at the original call, kept
     * apart from whatever flags a later invoke receives.
     */
    private final int changed;
    private final int defaults;

    public SectionItemScope(ComposableContent2 onClick, String text, long itemBg, long textColor, Decoration decorationValue, boolean layered, Producer labelTypography, Producer selectedContentColor, int changed, int defaults) {
        this.onClick = onClick;
        this.text = text;
        this.itemBg = itemBg;
        this.textColor = textColor;
        this.decorationValue = decorationValue;
        this.layered = layered;
        this.labelTypography = labelTypography;
        this.selectedContentColor = selectedContentColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The parameter named changed shadows the field and is ignored. this.changed gets its
        // lowest bit set, while defaults passes through unchanged.
        ColorPalettes.DrawSectionItem(this.onClick, this.text, this.itemBg, this.textColor, this.decorationValue, this.layered, this.labelTypography, this.selectedContentColor, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
