package unnamed;

/** Stand-in: the Compose runtime's derivedStateOf(policy, calculation): a State recomputed when the states it read change. */
public final class DerivedState implements State {
    private final androidx.compose.runtime.State<Object> state;

    public DerivedState(Producer calculation, EqualityPolicies policy) {
        this.state = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(policy.policy, () -> calculation.invoke());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
