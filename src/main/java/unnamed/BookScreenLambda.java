/*
 * Re-runs WebUtils.ShowBookScreen with the reader and flags captured at composition, using
 * whichever composer each invoke receives.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart lambda of WebUtils.ShowBookScreen: composes it again with the same reader. */
public final class BookScreenLambda implements Function2<Object, Object, Object> {
    public final ReaderController reader;
    public final int changed;
    public final byte kind;

    public BookScreenLambda(ReaderController reader, int changed, byte kind) {
        this.reader = reader;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Bit 1 is set in the captured flags before they go through
        // NodeUpdater.updateChangedFlags.
        WebUtils.ShowBookScreen(reader, (gj2) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
