/*
 * Recomposes Badge.itemList with the item list and changed flags it captured, so a restarted
 * composition redraws the same list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** Restarts Badge.itemList with the same arguments. */
public final class ItemListRestart implements Function2 {
    private final int changed;
    private final List items;

    public ItemListRestart(int changed, List items) {
        this.changed = changed;
        this.items = items;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Only the saved flags reach itemList, with their lowest bit set first; the changed value
        // passed to invoke is not read.
        Badge.itemList(items, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
