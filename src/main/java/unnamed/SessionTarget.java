package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Compose's TextInputService: the platform input it starts sessions on, and the session now running. */
public final class SessionTarget {
    public final SessionEventSink sink;
    public final AtomicReference current = new AtomicReference();

    public SessionTarget(SessionEventSink sink) {
        this.sink = sink;
    }
}
