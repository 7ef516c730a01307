package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in: kotlinx.coroutines' MutexImpl under one of the app's renamed names: a mutex (the served one) and its owner field; J updates the owner, n unlocks. */
public class sg4 {
    public static final AtomicReferenceFieldUpdater<sg4, Object> J = AtomicReferenceFieldUpdater.newUpdater(sg4.class, Object.class, "owner");
    public volatile Object owner;
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    /** unlock(owner): releases the mutex when it is held. */
    public void n(Object owner) {
        if (mutex.isLocked()) {
            mutex.unlock(owner);
        }
    }
}
