/*
 * Captures a Badge.sectionTitle call's text, modifier and flags so that Compose can repeat it on
 * restart.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.sectionTitle with the same arguments. */
public final class SectionTitleRestart implements Function2 {
    private final String text;
    private final Modifier modifier;
    private final int changed;
    private final int defaultMask;

    public SectionTitleRestart(String text, Modifier modifier, int changed, int defaultMask) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Badge.sectionTitle takes its arguments in reverse order: flags, default mask, composer,
        // modifier, then text. Only the changed flags get their lowest bit set.
        Badge.sectionTitle(NodeUpdater.updateChangedFlags(changed | 1), defaultMask, (Composer) composer, modifier, text);
        return kotlin.Unit.INSTANCE;
    }
}
