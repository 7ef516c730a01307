/*
 * Recomposes ColorPalettes.ScoreHeader with the captured state and two ints when Compose restarts
 * its group; the third int holds the changed flags, passed through updateChangedFlags with bit 0
 * set, while invoke's own changed argument goes unused.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.ScoreHeader: recomposes it with the same arguments. */
public final class ScoreHeaderLambda implements Function2 {
    private final ReaderState state;
    private final int i;
    private final int i2;
    private final int i3;

    public ScoreHeaderLambda(ReaderState state, int i, int i2, int i3) {
        this.state = state;
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ColorPalettes.ScoreHeader(this.state, this.i, this.i2, (Composer) composer, NodeUpdater.updateChangedFlags(this.i3 | 1));
        return kotlin.Unit.INSTANCE;
    }
}
