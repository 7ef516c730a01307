/*
 * Keeps the arguments of one ColorPalettes.showReplaceAction call and runs it again with them when
 * invoked with a composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.showReplaceAction: recomposes it with the same arguments (kind 18). */
public final class ReplaceActionScope implements Function2 {
    private final int i;
    private final ReaderState state;
    private final Replacement replacement;
    private final Producer onClick;

    /**
     * The kind argument is not kept; i holds the change bits that invoke passes on with the lowest
     * bit set.
     */
    public ReplaceActionScope(byte kind, int i, ReaderState state, Replacement replacement, Producer onClick) {
        this.i = i;
        this.state = state;
        this.replacement = replacement;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ColorPalettes.showReplaceAction(this.state, this.replacement, this.onClick, (Composer) composer, NodeUpdater.updateChangedFlags(this.i | 1));
        return kotlin.Unit.INSTANCE;
    }
}
