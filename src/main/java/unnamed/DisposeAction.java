package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** What an effect undoes when it leaves the composition: kind 4 closes the sectioned menu (ChatMenuComponents.expandedState). */
public final class DisposeAction implements DisposableEffectResult {
    public final byte kind;

    public DisposeAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (this.kind == 4) {
            ChatMenuComponents.expandedState.setValue(Boolean.FALSE);
        }
    }
}
