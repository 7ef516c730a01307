// Stand-in: the Compose runtime's Flow.collectAsState under its renamed name; hands on to the
// served runtime through the composer the UI stand-in wraps.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class FlowStateExt {
    private FlowStateExt() {
    }

    /** The flow's latest value as composition state, initial until it emits. */
    public static State collectAsState(Flow flow, Object initial, Composer composer, int changed, int mask) {
        return SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer.real, changed, 0);
    }
}
