/*
 * Gathers a dispatcher's parts from a DispatcherBuilder in one constructor. It keeps the builder's
 * context, handler, enabled flag, scheduler and options, and builds an EventQueue from the
 * builder's source using those same options and scheduler.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class EventDispatcher {
    public final EventHandler handler;
    public byte sink;
    public final Context DEFAULT_BUFFER_SIZE;
    public final SparseArray context;
    public final boolean enabled;
    public final Scheduler scheduler;
    public final long startOffset;
    public final DispatchOptions options;
    public final EventQueue queue;
    public final CopyOnWriteArraySet format;
    public Session length;
    public int delimiter;
    public StatusHolder main;
    public Pair state;

    public EventDispatcher(DispatcherBuilder builder) {
        this.DEFAULT_BUFFER_SIZE = builder.context;
        this.main = new StatusHolder((byte) 6);
        EventHandler handler = builder.handler;
        this.handler = handler;
        this.context = new SparseArray();
        ReadOnlyList defaultList = ReadOnlyLists.DEFAULT;
        ReadOnlyMap defaultMap = ReadOnlyMap.DEFAULT;
        this.enabled = builder.enabled;
        this.scheduler = builder.scheduler;
        // The builder's offset is stored negated: an offset of 300 becomes -300.
        this.startOffset = -builder.offset;
        this.options = builder.options;
        EventSource source = builder.source;
        // Built only after options and scheduler are assigned, because it reads both fields.
        this.queue = new EventQueue(source, this.options, this.scheduler);
        this.format = new CopyOnWriteArraySet();
        Registry registry = new Registry();
        new RegistryTracker(registry);
        this.sink = 0;
    }
}
