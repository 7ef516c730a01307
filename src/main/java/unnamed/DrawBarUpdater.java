/*
 * Holds one PaywallUi.drawBar call's arguments, so that invoking it with a composer runs drawBar
 * again with them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts PaywallUi.drawBar with the same modifier and name (kinds 1 and 2: its two exits). */
public final class DrawBarUpdater implements Function2 {
    public final byte kind;
    private final int changed;
    private final int defaults;
    private final UiModifier modifier;
    private final String name;

    public DrawBarUpdater(byte kind, int changed, int defaults, UiModifier modifier, String name) {
        this.kind = kind;
        this.changed = changed;
        this.defaults = defaults;
        this.modifier = modifier;
        this.name = name;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer's second argument is unused. The stored flags get bit 0 set and go through
        // NodeUpdater.updateChangedFlags, and kind is never read.
        PaywallUi.drawBar(NodeUpdater.updateChangedFlags(changed | 1), defaults, (Composer) composer, modifier, name);
        return kotlin.Unit.INSTANCE;
    }
}
