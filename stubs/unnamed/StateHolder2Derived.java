package unnamed;

/** Stand-in: Compose's derived State under the app's state types (IntState, ReadableState): reads hand on to the runtime's derivedStateOf. */
public final class StateHolder2Derived implements IntState, State {
    private final androidx.compose.runtime.State<Object> state;

    public StateHolder2Derived(androidx.compose.runtime.State<Object> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
