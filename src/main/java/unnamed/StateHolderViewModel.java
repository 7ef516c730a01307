package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The producer is handed to kotlin's lazy; this constructor never invokes it.
 */
public final class StateHolderViewModel extends InspectorValueInfo implements Lensable {
    public final Lazy stateFlow;

    public StateHolderViewModel(Producer producer) {
        this.stateFlow = LazyKt.lazy(producer);
    }
}
