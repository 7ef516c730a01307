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

    public final DelegateState resource;
    public final Events events = new Events();

    public Session2(DelegateState resource) {
        this.resource = resource;
    }
}
