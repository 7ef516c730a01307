/*
 * Acts as a restart lambda: when the composer runs a group again it calls invoke, which calls the
 * composable anew with the arguments captured here.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts a composable with the same arguments: kind 0 Badge.listItemRow, kind 13 WidgetUtils.accountDetailsDialog. */
public final class je5 implements Function2 {
    private final Object first;
    private final Object second;
    private final int changed;
    private final byte kind;

    public je5(Object first, Object second, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // kind picks the target, and any kind other than 13 goes to Badge.listItemRow, so first
        // and second must hold the types that target casts them to.
        if (kind == 13) {
            // The flags are the ones captured at creation with bit 0 set, not the call's second
            // argument.
            WidgetUtils.accountDetailsDialog((Account) first, (Producer) second, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        } else {
            Badge.listItemRow((ItemListRow) first, (Modifier) second, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
