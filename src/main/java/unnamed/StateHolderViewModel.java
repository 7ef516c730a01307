package unnamed;

/**
 * The producer is handed to LazyRefs.create; this constructor never invokes it.
 */
public final class StateHolderViewModel extends DelegatingResolver implements Lensable {
    public final LazyRef stateFlow;

    public StateHolderViewModel(Producer producer) {
        this.stateFlow = LazyRefs.create(producer);
    }
}
