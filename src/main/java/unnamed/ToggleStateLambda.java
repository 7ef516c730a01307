package unnamed;

import kotlin.jvm.functions.Function3;

/** The replacement list's header (kind 4): a button that switches the wide layout of the rows on and off. */
public final class ToggleStateLambda implements Function3, kotlin.jvm.functions.Function2 {
    private final StateHolder2 state;

    public ToggleStateLambda(StateHolder2 state, byte kind) {
        this.state = state;
    }

    /** Called as a two-argument composable (composer, changed) by the popup stand-in. */
    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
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
