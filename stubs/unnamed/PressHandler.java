package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Stand-in: the pointer input of Compose foundation's press handling (detectTapAndPress in scope,
 * with the press held in pressState and told to the interaction source key). The stand-in's tree
 * sends no pointer events, so its default handling (none) stays.
 */
public final class PressHandler implements PointerInputEventHandler {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final StateHolder2 pressState;
    public final EffectKey key;
    public final StateHolder2 latest;

    public PressHandler(kotlinx.coroutines.CoroutineScope scope, StateHolder2 pressState, EffectKey key, StateHolder2 latest) {
        this.scope = scope;
        this.pressState = pressState;
        this.key = key;
        this.latest = latest;
    }
}
