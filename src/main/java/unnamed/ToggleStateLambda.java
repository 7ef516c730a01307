package unnamed;

import kotlin.jvm.functions.Function3;

/** The replacement list's header (kind 4): a button that switches the wide layout of the rows on and off. */
public final class ToggleStateLambda implements Function3 {
    private final StateHolder2 state;

    public ToggleStateLambda(StateHolder2 state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        boolean on = Boolean.TRUE.equals(state.getValue());
        Producer toggle = () -> {
            state.setValue(!on);
            return kotlin.Unit.INSTANCE;
        };
        UiKit.button((Composer) composer, on ? "\u21e5\u21e4" : "\u21e4\u21e5", toggle, null, null);
        return kotlin.Unit.INSTANCE;
    }
}
