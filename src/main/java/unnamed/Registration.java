package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The end of a registration made in a DisposableEffect: kinds 3 and 4 take a listener off its source;
 * kind 5 releases an event state's handler (first) from the state (second).
 */
public final class Registration implements DisposableEffectResult {
    private final Object first;
    private final Object second;
    private final byte kind;

    public Registration(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 5) {
            EventState state = (EventState) second;
            if (state.registeredHandler == first) {
                state.registeredHandler = null;
            }
        } else {
            ((Subscribable) first).getRegistry().unregister((Callback1) second);
        }
    }
}
