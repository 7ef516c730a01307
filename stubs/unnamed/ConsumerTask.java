// Stand-in for small callback interfaces of outside libraries that ClassifierCast implements
// (renamed: ConsumerTask an emitter source, DoubleOperator, Sink a system-event sink, SystemEvent)
// and the event-transport builder types it fills (EventBuilder, EventBuilderFactory, PriorityMapper).
package unnamed;

public interface ConsumerTask {
    void accept(ResultEmitter emitter) throws Exception;
}

interface DoubleOperator {
    double applyAsDouble(double value);
}

interface SystemEvent {
}

interface Sink {
    void onSignal(SystemEvent event);
}

enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

final class PriorityMapper {
    private PriorityMapper() {
    }

    static EventPriority fromInt(int value) {
        EventPriority[] all = EventPriority.values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return all[value];
    }
}

/** A transport context: backend name, priority and extras. */
final class EventBuilder {
    String backend;
    EventPriority encoding;
    byte[] extras;

    void setBackend(String backend) {
        if (backend == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backend = backend;
    }

    EventBuilder build() {
        if (backend == null || encoding == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return this;
    }
}

final class EventBuilderFactory {
    private EventBuilderFactory() {
    }

    static EventBuilder create() {
        EventBuilder builder = new EventBuilder();
        builder.encoding = EventPriority.DEFAULT;
        return builder;
    }
}
