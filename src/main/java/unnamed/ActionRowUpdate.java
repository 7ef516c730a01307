/*
 * Holds the arguments of one StepListUi.ActionRow call, so that invoking it with a composer calls
 * ActionRow again with the same reader, modifier and click action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts StepListUi.ActionRow with the same arguments (kind 0). */
public final class ActionRowUpdate implements Function2<Object, Object, Object> {
    private final ReaderState reader;
    private final Modifier modifier;
    private final Producer onClick;
    private final int changed;
    private final byte kind;

    public ActionRowUpdate(ReaderState reader, Modifier modifier, Producer onClick, int changed, byte kind) {
        this.reader = reader;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The composer comes from the caller's argument, and the captured flags go in with their
        // lowest bit set, through NodeUpdater.updateChangedFlags.
        StepListUi.ActionRow(reader, modifier, onClick, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
