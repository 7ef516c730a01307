/*
 * Captures one AppComposables.SectionHeader call so that Compose can repeat it with the same
 * title, leading content, click handler and flags when it restarts.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart lambda of AppComposables.SectionHeader. */
public final class SectionHeaderRecompose implements Function2 {
    public final String title;
    public final ComposableLambda leading;
    public final Producer onClick;
    public final int changed;
    public final int defaults;

    public SectionHeaderRecompose(String title, ComposableLambda leading, Producer onClick, int changed, int defaults) {
        this.title = title;
        this.leading = leading;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The parameter named changed shadows the field. The saved this.changed, with its lowest bit
     * set, is what gets passed on, and defaults passes through as stored.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        AppComposables.SectionHeader(this.title, this.leading, this.onClick, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
