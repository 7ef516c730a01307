package unnamed;

import kotlin.Unit;

/**
 * A click handler over a remembered Boolean state: kinds 11, 13 and 20 open (set it true: the
 * section menu, the filter popup, the mode sheet), the others close it (12, 14, 15, 21).
 */
public final class StateLambda implements Producer {
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public StateLambda(androidx.compose.runtime.MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 11 || kind == 13 || kind == 20);
        return Unit.INSTANCE;
    }
}
