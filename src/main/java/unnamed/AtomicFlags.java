/*
 * Keeps bit flags in one atomic integer. addFlag sets bits with a compare-and-set retry loop, and
 * hasFlag tests them without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicFlags implements ValueHolder3 {

    public final AtomicIntCell flags = new AtomicIntCell(0);

    public final void addFlag(int i) {
        AtomicInteger atomicInteger;
        int i2;
        do {
            atomicInteger = this.flags;
            i2 = atomicInteger.get();
            // If any bit of the mask is already set, the method returns without writing.
            if ((i & i2) != 0) {
                return;
            }
        } while (!atomicInteger.compareAndSet(i2, i2 | i));
    }

    public final boolean hasFlag(int i) {
        return (this.flags.get() & i) != 0;
    }
}
