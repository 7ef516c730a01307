package unnamed;

import androidx.compose.runtime.MutableState;

/** Resets a flag state (DispatchLambda mode 3 clears the loading flag before its task runs). */
public final class ValueEmitterHolder {
    private ValueEmitterHolder() {
    }

    public static void reset(MutableState state) {
        state.setValue(Boolean.FALSE);
    }
}
