// Stand-in: the Compose runtime's StateFlow.collectAsState under one of the app's renamed names (see FlowStateExt).
package unnamed;

import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

public final class moa {
    private moa() {
    }

    /** The flow's value as composition state (read with getValue()). */
    public static Value n(StateFlow flow, Composer composer) {
        return new Value(FlowStateExt.collectAsState(flow, flow.getValue(), composer, 0, 0));
    }

    /** A composition state as the Kotlin callers read it. */
    public static final class Value {
        private final State state;

        Value(State state) {
            this.state = state;
        }

        public Object getValue() {
            return state.getValue();
        }
    }

    /** Coil's Drawable.asImage under the same renamed name. */
    public static gz2 g(android.graphics.drawable.Drawable drawable) {
        return new gz2(drawable);
    }
}
