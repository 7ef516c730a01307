package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** What an effect undoes when it leaves the composition: kind 4 closes the sectioned menu (ChatMenuComponents.expandedState). */
public final class DisposeAction implements DisposableEffectResult, Callback1 {
    public final byte kind;

    public DisposeAction(byte kind) {
        this.kind = kind;
    }

    /** Kind 24: the press modifier's effect: when it leaves, a press still held is dropped (pressState back to null). */
    public StateHolder2 pressState;
    public EffectKey key;

    public DisposeAction(StateHolder2 pressState, EffectKey key, byte kind) {
        this(kind);
        this.pressState = pressState;
        this.key = key;
    }

    /** As the effect: its result is this action. */
    @Override
    public Object invoke(Object scope) {
        return this;
    }

    @Override
    public void dispose() {
        if (this.kind == 24) {
            this.pressState.setValue(null);
        }
        if (this.kind == 4) {
            ChatMenuComponents.expandedState.setValue(Boolean.FALSE);
        }
    }
}
