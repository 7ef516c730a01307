/*
 * Keeps the items, click callback, modifier and changed flags of one renderStringList call so the
 * same list can be rendered again. Invoke ignores its second argument and passes changed with its
 * lowest bit set, so 2 becomes 3.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeListRenderer.renderStringList (the titled string list) with the same arguments (kind tells which return path made it). */
public final class ListUpdater implements Function2 {
    private final List items;
    private final Callback1 onItemClick;
    private final Modifier modifier;
    private final int changed;
    /**
     * Only recorded; invoke makes the same call whatever its value.
     */
    private final byte kind;

    public ListUpdater(List items, Callback1 onItemClick, Modifier modifier, int changed, byte kind) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeListRenderer.renderStringList(items, onItemClick, modifier, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
