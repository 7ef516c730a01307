package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** Stand-in: Compose runtime's StateFlow.collectAsState() under one of the app's renamed names: the flow's value as state. */
public final class FlowStates {
    private FlowStates() {
    }

    public static androidx.compose.runtime.State collect(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer.real, 0, 1);
    }

    /** Flow.collectAsState(initial): a remembered state holding initial until the flow gives a value, collected while composed. */
    public static StateHolder2 collectAsState(kotlinx.coroutines.flow.Flow flow, Object initial, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        StateHolder2 state;
        if (remembered instanceof StateHolder2) {
            state = (StateHolder2) remembered;
        } else {
            state = new StateHolder2(initial);
            composer.updateRememberedValue(state);
        }
        kotlinx.coroutines.flow.FlowCollector collector = (value, continuation) -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        androidx.compose.runtime.EffectsKt.LaunchedEffect(flow,
                (kotlin.jvm.functions.Function2) (scope, continuation) -> flow.collect(collector, (kotlin.coroutines.Continuation) continuation), composer.real, 0);
        return state;
    }
}
