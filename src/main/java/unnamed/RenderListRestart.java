/*
 * Holds the arguments of one ComposeListRenderer.renderList call so that invoking it with a
 * composer runs renderList again with them.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeListRenderer.renderList (the chip row) with the same arguments (kind tells which return path made it). */
public final class RenderListRestart implements Function2 {
    private final RowLayoutScope rowScope;
    private final List items;
    private final boolean highlighted;
    private final int changed;
    private final byte kind;

    public RenderListRestart(RowLayoutScope rowScope, List items, boolean highlighted, int changed, byte kind) {
        this.rowScope = rowScope;
        this.items = items;
        this.highlighted = highlighted;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The second argument is not used; the stored change bits, with the lowest bit set, go
        // through NodeUpdater.updateChangedFlags.
        ComposeListRenderer.renderList(rowScope, items, highlighted, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
