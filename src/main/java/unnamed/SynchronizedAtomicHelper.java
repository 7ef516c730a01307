/*
 * Implements take and compare-and-swap operations on future state by locking the target object, so
 * each read, compare and write happens inside one synchronized block. The take methods swap a list
 * head for its NULL sentinel and return the previous head. putNext and putThread write plain
 * fields without locking.
 */
package unnamed;

public final class SynchronizedAtomicHelper extends BaseHandler {
    @Override
    public final ValueNode takeWaiters(FutureState obj) {
        ValueNode vn = ValueNode.NULL;
        ValueNode old;
        synchronized (obj) {
            old = obj.waiters;
            // The write is skipped when the field already holds the sentinel, so a repeated take
            // leaves the field alone and returns the sentinel.
            if (old != vn) {
                obj.waiters = vn;
            }
        }
        return old;
    }

    @Override
    public final WaiterNode takeListeners(FutureState obj) {
        WaiterNode wn = WaiterNode.NULL;
        WaiterNode old;
        synchronized (obj) {
            old = obj.listeners;
            if (old != wn) {
                obj.listeners = wn;
            }
        }
        return old;
    }

    @Override
    public final void putNext(WaiterNode self, WaiterNode newNext) {
        self.next = newNext;
    }

    @Override
    public final void putThread(WaiterNode self, Thread newThread) {
        self.thread = newThread;
    }

    @Override
    public final boolean casWaiters(FutureState obj, ValueNode expect, ValueNode update) {
        synchronized (obj) {
            // Comparison is by reference identity. On a mismatch, nothing is written and false is
            // returned.
            if (obj.waiters != expect) {
                return false;
            }
            obj.waiters = update;
        }
        return true;
    }

    @Override
    public final boolean casValue(QueueNode obj, Object expect, Object update) {
        synchronized (obj) {
            if (obj.value != expect) {
                return false;
            }
            obj.value = update;
        }
        return true;
    }

    @Override
    public final boolean casNext(QueueNode obj, WaiterNode expect, WaiterNode update) {
        synchronized (obj) {
            if (obj.next != expect) {
                return false;
            }
            obj.next = update;
        }
        return true;
    }
}
