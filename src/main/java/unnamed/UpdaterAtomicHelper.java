/*
 * Implements AtomicHelper's operations on WaiterNode and FutureState fields through five field
 * updaters supplied by the caller. Writes to a node's next link and thread use lazySet, an ordered
 * write that other threads may see later. The future's head, value and link fields use
 * compare-and-set, so when threads race on the same field only one update takes effect.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterAtomicHelper extends AtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;

    public final AtomicReferenceFieldUpdater nextUpdater;

    public final AtomicReferenceFieldUpdater linkUpdater;

    public final AtomicReferenceFieldUpdater headUpdater;

    public final AtomicReferenceFieldUpdater valueUpdater;

    @Override
    public final void lazySetNext(WaiterNode node, WaiterNode next) {
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void lazySetThread(WaiterNode node, Thread newValue) {
        this.threadUpdater.lazySet(node, newValue);
    }

    /**
     * The result reports whether head still held expect and was swapped to update.
     */
    @Override
    public final boolean compareAndSetHead(FutureState future, ListenerNode expect, ListenerNode update) {
        return UpdaterUtils.compareAndSet(this.headUpdater, future, expect, update);
    }

    @Override
    public final boolean compareAndSetValue(FutureState future, Object expect, Object update) {
        return UpdaterUtils.compareAndSet(this.valueUpdater, future, expect, update);
    }

    @Override
    public final boolean compareAndSetLink(FutureState future, WaiterNode expect, WaiterNode update) {
        return UpdaterUtils.compareAndSet(this.linkUpdater, future, expect, update);
    }

    /**
     * The updaters are stored as given, and each method uses exactly one of them.
     */
    public UpdaterAtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater linkUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.linkUpdater = linkUpdater;
        this.headUpdater = headUpdater;
        this.valueUpdater = valueUpdater;
    }
}
