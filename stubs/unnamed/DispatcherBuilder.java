// Stand-ins: the media library's player-event dispatcher setup as EventDispatcher reads it (renamed): its
// builder's settings (DispatcherBuilder), the queue of pending events over the builder's source (EventQueue),
// a status kept by kind (StatusHolder), the empty read-only list and map it starts from (ReadOnlyLists,
// ReadOnlyMap), and the tracker of a Registry it makes (RegistryTracker). Only the called members.
package unnamed;

import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Set;

public final class DispatcherBuilder {
    public Context context;
    public EventHandler handler;
    public boolean enabled;
    public Scheduler scheduler;
    public long offset;
    public DispatchOptions options;
    public EventSource source;
}

/** Events waiting to be handed on, with the source, options and scheduler they go through. */
final class EventQueue {
    final EventSource source;
    final DispatchOptions options;
    final Scheduler scheduler;
    final ArrayDeque<Object> pending = new ArrayDeque<>();

    EventQueue(EventSource source, DispatchOptions options, Scheduler scheduler) {
        this.source = source;
        this.options = options;
        this.scheduler = scheduler;
    }
}

/** A status of one kind; none is set at first. */
final class StatusHolder {
    final byte kind;
    Object status;

    StatusHolder(byte kind) {
        this.kind = kind;
    }
}

final class ReadOnlyLists {
    static final ReadOnlyList DEFAULT = new ReadOnlyList() {
        @Override
        public Object get(int index) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }

        @Override
        public int size() {
            return 0;
        }

        @Override
        public boolean isPartial() {
            return false;
        }
    };

    private ReadOnlyLists() {
    }
}

final class ReadOnlyMap extends AbstractMap<Object, Object> {
    static final ReadOnlyMap DEFAULT = new ReadOnlyMap();

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}

/** Keeps the registry whose entries it follows. */
final class RegistryTracker {
    final Registry registry;

    RegistryTracker(Registry registry) {
        this.registry = registry;
    }
}
