package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.listItemRow with the same arguments. */
public final class je5 implements Function2 {
    private final ot6 item;
    private final Modifier modifier;
    private final int changed;

    public je5(ot6 item, Modifier modifier, int changed, byte kind) {
        this.item = item;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        Badge.listItemRow(item, modifier, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
