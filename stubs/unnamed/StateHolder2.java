package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * The app's renamed Compose snapshot state (mutableStateOf): reads and writes hand on to a state
 * object of the served Compose runtime, so a composition that read it recomposes after a write.
 */
public class StateHolder2 implements WritableValue, StateProperty, ReadonlyState, MutableState<Object>, MutableValue<Object>, MutableStateHolder<Object>, ObservableState, bg4<Object>, ReadableState, AnimatedState, IntState, ValueState, StateValue, State, SnapshotValue {
    private final androidx.compose.runtime.MutableState<Object> state;

    public StateHolder2(Object value) {
        this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    protected StateHolder2(Object value, androidx.compose.runtime.SnapshotMutationPolicy<Object> policy) {
        this.state = SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static StateHolder2 mutableStateOf(Object value) {
        return new StateHolder2(value);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.getValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "State(" + getValue() + ")";
    }
}
