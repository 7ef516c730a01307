// Stand-in: a session with a lazily opened resource and its event stream (events posted in order).
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class Session2 {
    /** The session's events, in the order they were posted. */
    public static final class Events {
        public final ConcurrentLinkedQueue<Object> posted = new ConcurrentLinkedQueue<>();

        public void post(Object event) {
            posted.add(event);
        }
    }

    /** The session's link: state opens when the resource is ready; updates are what arrives over it. */
    public static final class Connection {
        public final ReadyGate state = new ReadyGate();
        public final kotlinx.coroutines.flow.MutableSharedFlow<Object> updates =
                kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 64, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    /** A view of the session at one time: the updates that arrive from then on. */
    public static final class Snapshot {
        public final kotlinx.coroutines.flow.Flow<Object> updates;

        Snapshot(kotlinx.coroutines.flow.Flow<Object> updates) {
            this.updates = updates;
        }
    }

    public final DelegateState resource;
    public final Events events = new Events();
    public final Connection connection = new Connection();

    public Snapshot snapshot() {
        return new Snapshot(kotlinx.coroutines.flow.FlowKt.asSharedFlow(connection.updates));
    }

    public Session2(DelegateState resource) {
        this.resource = resource;
    }
}
