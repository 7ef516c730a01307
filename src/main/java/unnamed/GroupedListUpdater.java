/*
 * Holds every argument of one renderGroupedItems call and replays that call when the composer
 * invokes it. It uses the composer passed in at invoke time, but takes its change bits from the
 * stored value rather than changedArg.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeListRenderer.renderGroupedItems (the book shelf) with the same arguments (kind tells which return path made it). */
public final class GroupedListUpdater implements Function2 {
    private final List items;
    private final ShelfStyle shelfStyle;
    private final Set selected;
    private final Callback1 onSelect;
    private final Callback1 onClick;
    private final int changed;
    private final byte kind;

    public GroupedListUpdater(List items, ShelfStyle shelfStyle, Set selected, Callback1 onSelect, Callback1 onClick, int changed, byte kind) {
        this.items = items;
        this.shelfStyle = shelfStyle;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // OR-ing 1 into the stored change bits sets bit 0 before updateChangedFlags converts them.
        // For example, changed 4 becomes 5.
        ComposeListRenderer.renderGroupedItems(items, shelfStyle, selected, onSelect, onClick, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
