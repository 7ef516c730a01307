// Stand-in: the atomic helper of a listenable future (Guava's/androidx's AbstractFuture.AtomicHelper) under the
// app's renamed names: the future's state, its waiter and listener nodes, the helper's operations, and the
// compare-and-set over a field updater that retries a spurious failure (UpdaterUtils). The fields are those that
// ReferenceUpdaters' field updaters find by name: a waiter's thread `a` and next waiter `b`; the future's (QueueNode's)
// value `a`, listeners `b` (the updater names the listener node ValueNode) and waiters `c`.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A listenable future's state: its value, listeners and waiters. */
abstract class FutureState {
}

/** The future's state as the field updaters name it: its value, listeners and waiters. */
abstract class QueueNode extends FutureState {
    volatile Object a;

    volatile ValueNode b;

    volatile WaiterNode c;
}

/** A thread waiting for a future, linked to the next one. */
abstract class WaiterNode {
    volatile Thread a;

    volatile WaiterNode b;
}

/** A listener of a future, linked to the next one. */
abstract class ListenerNode {
}

abstract class AtomicHelper {
    public abstract void lazySetThread(WaiterNode node, Thread thread);

    public abstract void lazySetNext(WaiterNode node, WaiterNode next);

    public abstract boolean compareAndSetLink(FutureState future, WaiterNode expect, WaiterNode update);

    public abstract boolean compareAndSetHead(FutureState future, ListenerNode expect, ListenerNode update);

    public abstract boolean compareAndSetValue(FutureState future, Object expect, Object update);
}

final class UpdaterUtils {
    private UpdaterUtils() {
    }

    /** Sets the field from expect to update; false only when it no longer holds expect. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static boolean compareAndSet(AtomicReferenceFieldUpdater updater, Object target, Object expect, Object update) {
        while (!updater.compareAndSet(target, expect, update)) {
            if (updater.get(target) != expect) {
                return false;
            }
        }
        return true;
    }
}
