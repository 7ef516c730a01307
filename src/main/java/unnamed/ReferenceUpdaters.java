/*
 * Publishes static updaters that let other code read and compare-and-set reference fields of
 * WaiterNode and QueueNode instances atomically, without wrapping each field in an atomic object.
 * newUpdater checks each named field at class initialization and throws if it is missing, has
 * another type, or is not volatile.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceUpdaters extends BaseHandler {
    // Atomic updaters for the waiter and node fields, looked up by field name.
    public static final AtomicReferenceFieldUpdater threadFieldUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class,
            "a");

    public static final AtomicReferenceFieldUpdater ownerFieldUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class,
            "b");

    public static final AtomicReferenceFieldUpdater nodeOwnerUpdater = AtomicReferenceFieldUpdater.newUpdater(QueueNode.class, WaiterNode.class,
            "c");

    public static final AtomicReferenceFieldUpdater nodeValueUpdater = AtomicReferenceFieldUpdater.newUpdater(QueueNode.class, ValueNode.class, "b");

    public static final AtomicReferenceFieldUpdater nodeItemUpdater = AtomicReferenceFieldUpdater.newUpdater(QueueNode.class, Object.class, "a");
}
