/*
 * Stores the place name and change bits of one PaywallUi.header call. Invoke replays that call
 * with the composer it receives, using the stored bits with bit 0 set, not changedArg.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts PaywallUi.header with the same place name (kind 12). */
public final class HeaderUpdater implements Function2 {
    private final String where;
    private final int changed;
    public final byte kind;

    public HeaderUpdater(String where, int changed, byte kind) {
        this.where = where;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        PaywallUi.header(where, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
