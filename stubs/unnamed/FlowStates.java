package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** Stand-in: Compose runtime's StateFlow.collectAsState() under one of the app's renamed names: the flow's value as state. */
public final class FlowStates {
    private FlowStates() {
    }

    public static androidx.compose.runtime.State collect(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer.real, 0, 1);
    }
}
