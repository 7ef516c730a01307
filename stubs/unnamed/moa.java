// Stand-in: the Compose runtime's StateFlow.collectAsState under one of the app's renamed names (see FlowStateExt).
package unnamed;

import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

public final class moa {
    private moa() {
    }

    /** The flow's value as composition state. */
    public static State n(StateFlow flow, Composer composer) {
        return FlowStateExt.collectAsState(flow, flow.getValue(), composer, 0, 0);
    }
}
