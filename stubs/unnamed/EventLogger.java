// Stand-in: the ads SDK's event logging as DeferredAction4 reaches it (outside code that no file holds): a client
// whose delegate holds the service (EventClient, EventServiceHolder, EventService), the service's event logger
// (EventLogger: each event with its context, code and payload, kept in order; the default context or one of a
// session), its state (the current session), the log tag (EventTags) and the payloads of events 1015, 1016, 1019,
// 1021 and 1030 (each with its kind). No event leaves the app.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EventLogger {
    final EventLoggerState state = new EventLoggerState();
    final List<Object[]> events = new ArrayList<>();

    EventContext defaultContext() {
        return new EventContext(null);
    }

    EventContext contextFor(SessionInfo session) {
        return new EventContext(session);
    }

    synchronized void log(EventContext context, int code, Object payload) {
        events.add(new Object[]{context, code, payload});
    }
}

final class EventLoggerState {
    volatile Object current;
}

final class EventContext {
    final SessionInfo session;

    EventContext(SessionInfo session) {
        this.session = session;
    }
}

final class EventClient {
    final Object delegate;

    EventClient(Object delegate) {
        this.delegate = delegate;
    }
}

final class EventServiceHolder {
    final EventService service = new EventService();
}

final class EventService {
    final EventLogger eventLogger = new EventLogger();
}

final class EventTags {
    static final String tag = "EventLogger";

    private EventTags() {
    }
}

final class EventPayload1015 {
    final byte kind;

    EventPayload1015(byte kind) {
        this.kind = kind;
    }
}

final class EventPayload1016 {
    final byte kind;

    EventPayload1016(byte kind) {
        this.kind = kind;
    }
}

final class EventPayload1019 {
    final byte kind;

    EventPayload1019(byte kind) {
        this.kind = kind;
    }
}

final class EventPayload1021 {
    final byte kind;

    EventPayload1021(byte kind) {
        this.kind = kind;
    }
}

final class EventPayload1030 {
    final byte kind;

    EventPayload1030(byte kind) {
        this.kind = kind;
    }
}
