/*
 * Recomposes ColorPalettes.ContentBox with the captured state when Compose restarts its group; the
 * stored flags go through updateChangedFlags with bit 0 set, and invoke's own changed argument is
 * unused.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.ContentBox: recomposes it with the same arguments (kind 17). */
public final class ScoreHeaderContent implements Function2 {
    private final ReaderState state;
    private final int i;

    public ScoreHeaderContent(ReaderState state, int i, byte kind) {
        this.state = state;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ColorPalettes.ContentBox(this.state, (Composer) composer, NodeUpdater.updateChangedFlags(this.i | 1));
        return kotlin.Unit.INSTANCE;
    }
}
