package unnamed;

import java.util.LinkedHashSet;

/** Kind 0: the click on a selection's count badge, which clears the selection held in state. */
public final class CountLambda implements Producer {
    private final StateHolder2 state;

    public CountLambda(StateHolder2 state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(new LinkedHashSet<>());
        return kotlin.Unit.INSTANCE;
    }
}
