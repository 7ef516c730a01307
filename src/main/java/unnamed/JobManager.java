package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * A clickable node: the presses it has emitted to its interaction source and not yet ended (jobMap,
 * and pending for a press that has not been put in the map yet), and the scope it emits in.
 */
public class JobManager implements Cree {
    public final JobMap jobMap = new JobMap();
    public JobEntry pending;
    public CoroutineScope scope;
    private final MutableSharedFlow<Object> interactionSink;

    public JobManager(MutableSharedFlow<Object> interactionSink, CoroutineScope scope) {
        this.interactionSink = interactionSink;
        this.scope = scope;
    }

    @Override
    public MutableSharedFlow<Object> getInteractionSink() {
        return interactionSink;
    }

    public CoroutineScope getScope() {
        return scope;
    }

    /** Drops every press without emitting its end. */
    public void stopAll() {
        jobMap.clear();
        pending = null;
        onStopped();
    }

    /** Called once the node holds no more presses. */
    public void onStopped() {
    }
}
