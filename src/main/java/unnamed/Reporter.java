package unnamed;

import android.util.Log;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Takes the reports of parts that did not get ready (CleanupTask kind 1) and hands them on as
 * events; the start keeps them collected (CoroutineStage kind 2) while the process lives.
 */
public final class Reporter implements EventSource {
    private final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    @Override
    public Flow<?> getEvents() {
        return events;
    }

    public void report(Object target) {
        Log.w("librera-report", "not ready: " + target);
        events.tryEmit(target);
    }
}
