/*
 * Recomposes ColorPalettes.Label with the text, click action and changed flags captured when it
 * was built.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.Label: recomposes it with the same arguments (kind 1). */
public final class LabelUpdate implements Function2 {
    private final String text;
    private final Producer onClick;
    private final int changed;

    public LabelUpdate(String text, Producer onClick, int changed, byte kind) {
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The saved flags, not the ones passed to invoke, go to Label with their lowest bit set
        // first.
        ColorPalettes.Label(this.text, this.onClick, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
