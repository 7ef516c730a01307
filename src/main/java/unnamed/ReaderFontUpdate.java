/*
 * Keeps the reader state and changed flags of a ColorPalettes.FontSectionList call and reruns it
 * on invoke with the given composer. It passes the stored flags with bit 0 set and ignores the
 * incoming ones.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.FontSectionList: recomposes it with the same arguments (kind 8). */
public final class ReaderFontUpdate implements Function2 {
    private final ReaderState state;
    private final int changed;

    public ReaderFontUpdate(ReaderState state, int changed, byte kind) {
        this.state = state;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ColorPalettes.FontSectionList(this.state, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
