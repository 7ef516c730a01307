/*
 * Keeps every argument of one ColorPalettes.RuleTextField call, including its defaults mask, so
 * invoking it with a composer composes that text field again with the same label, text, modifier,
 * highlight and callback.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.RuleTextField: recomposes it with the same arguments. */
public final class BannerUpdate implements Function2 {
    private final String label;
    private final TaggedSet currentText;
    private final Modifier modifier;
    private final boolean highlighted;
    private final Callback1 onTaggedSetChange;
    private final int changed;
    private final int defaults;

    public BannerUpdate(String label, TaggedSet currentText, Modifier modifier, boolean highlighted, Callback1 onTaggedSetChange, int changed, int defaults) {
        this.label = label;
        this.currentText = currentText;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.onTaggedSetChange = onTaggedSetChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored changed flags get their lowest bit set and pass through
        // NodeUpdater.updateChangedFlags, while defaults is handed on as saved; the changed
        // parameter of invoke shadows the field, which is why the this. prefixes are needed, and
        // it is not used.
        ColorPalettes.RuleTextField(this.label, this.currentText, this.modifier, this.highlighted, this.onTaggedSetChange, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
