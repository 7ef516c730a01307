/*
 * Captures a Badge.sectionHeader call's modifier, content and flags so that Compose can re-run it
 * on restart.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.sectionHeader with the same arguments. */
public final class SectionHeaderRestart implements Function2 {
    private final Modifier modifier;
    private final ComposableLambda content;
    private final int changed;

    /**
     * The kind byte is accepted but not stored.
     */
    public SectionHeaderRestart(Modifier modifier, ComposableLambda content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The changed flags passed to invoke are ignored in favour of the saved ones, with the
        // lowest bit set.
        Badge.sectionHeader(modifier, content, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
