package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** A DisposableEffect's result: when the effect leaves, the controller stops following the scroll. */
public final class DisposeHandle implements DisposableEffectResult {
    private final ScrollController controller;
    private final byte kind;

    public DisposeHandle(ScrollController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        controller.observer = null;
    }
}
