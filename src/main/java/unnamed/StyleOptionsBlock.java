/*
 * Captures one StyleOptionsRow call's tag, modifier, callback and flags, so that row can be
 * composed again with the same values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.StyleOptionsRow: recomposes it with the same arguments (kind 26). */
public final class StyleOptionsBlock implements Function2 {
    private final Replacement tag;
    private final Modifier modifier2;
    private final Callback1 callback1;
    private final int i;

    /**
     * kind is taken but not stored, so each instance restarts StyleOptionsRow.
     */
    public StyleOptionsBlock(Replacement tag, Modifier modifier2, Callback1 callback1, int i, byte kind) {
        this.tag = tag;
        this.modifier2 = modifier2;
        this.callback1 = callback1;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags, with the low bit set, replace the composer's changed argument, which
        // is ignored.
        ColorPalettes.StyleOptionsRow(this.tag, this.modifier2, this.callback1, (Composer) composer, NodeUpdater.updateChangedFlags(this.i | 1));
        return kotlin.Unit.INSTANCE;
    }
}
