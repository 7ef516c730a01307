/*
 * Keeps the reader state, screen width and caller's change mask, and when invoked calls
 * StepListUi.DecoratedItem again with them; the second invoke argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts StepListUi.DecoratedItem with the same arguments (kind 0). */
public final class DecoratedItemUpdate implements Function2<Object, Object, Object> {
    private final ReaderState reader;
    private final float screenWidth;
    private final int changed;
    private final byte kind;

    public DecoratedItemUpdate(ReaderState reader, float screenWidth, int changed, byte kind) {
        this.reader = reader;
        this.screenWidth = screenWidth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Setting bit 0 first means a stored mask of 4 reaches updateChangedFlags as 5.
        StepListUi.DecoratedItem(reader, screenWidth, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
