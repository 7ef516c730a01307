/*
 * Binds the panel's word groups and state so that a button press hands them all to
 * ColorPaletteKt.scrollToMatch with a step.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/** The speed-reading panel's previous (kind 0) and next (kind 1) buttons: one word group back or on, past either end the neighbouring page. */
public final class ResultsPanelLoad implements Producer {
    private final List breaks;
    /**
     * The index as it stood when this producer was made; a later press still passes that value.
     */
    private final int breakIndex;
    private final IntHolder offset;
    private final CoroutineScope scope;
    private final ReaderState state;
    private final StateHolder2 boundaryState;
    private final IntHolder position;
    public final byte kind;

    public ResultsPanelLoad(List breaks, int breakIndex, IntHolder offset, CoroutineScope scope, ReaderState state, StateHolder2 boundaryState,
            IntHolder position, byte kind) {
        this.breaks = breaks;
        this.breakIndex = breakIndex;
        this.offset = offset;
        this.scope = scope;
        this.state = state;
        this.boundaryState = boundaryState;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 0 gives a step of -1; every other kind, including 1, gives 1.
        ColorPaletteKt.scrollToMatch(breaks, breakIndex, offset, scope, state, boundaryState, position, kind == 0 ? -1 : 1);
        return kotlin.Unit.INSTANCE;
    }
}
