/*
 * Calls back into one of two composable functions with its captured argument each time it is
 * invoked with a composer. The byte kind picks the function, and the captured changed flags go
 * along with bit 1 added.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambdas: kind 0 of WebUtils.BindViewMode (a ReaderOrientation), kind 1 of WebUtils.ShowBookFrame (a ReaderBridge). */
public final class ModeLambda implements Function2<Object, Object, Object> {
    public final Object captured;
    public final int changed;
    public final byte kind;

    public ModeLambda(Object captured, int changed, byte kind) {
        this.captured = captured;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The flags come from the captured changed value with its lowest bit ORed in; the
        // changedNow argument is not read.
        int flags = NodeUpdater.updateChangedFlags(changed | 1);
        // Only kind 0 goes to BindViewMode; every other value takes the ShowBookFrame branch.
        if (kind == 0) {
            WebUtils.BindViewMode((ReaderOrientation) captured, (gj2) composer, flags);
        } else {
            WebUtils.ShowBookFrame((ReaderBridge) captured, (gj2) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
