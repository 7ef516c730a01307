/*
 * Recomposes UiUtils.LabelText from the text, colour, single-line choice, changed flags and
 * defaults it captured when built.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts UiUtils.LabelText with the same arguments. */
public final class LabelTextRestarter implements Function2 {
    private final int changed;
    private final int defaults;
    private final long color;
    private final String text;
    private final boolean singleLine;

    public LabelTextRestarter(int changed, int defaults, long color, String text, boolean singleLine) {
        this.changed = changed;
        this.defaults = defaults;
        this.color = color;
        this.text = text;
        this.singleLine = singleLine;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The invoke parameter named changed hides the field, hence this.changed; only those saved
        // flags get their lowest bit set, while defaults are passed through as they were.
        UiUtils.LabelText(text, color, singleLine, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
