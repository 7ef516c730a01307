package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out millisecond timestamps that strictly increase across threads. Each one is saved
 * through clock, so the sequence resumes from clock.loadSyncClock().
 */
public abstract class MonotonicClock {
    public static SyncClockStore clock = new DefaultClockSource();
    /**
     * -1 means the clock has not yet been seeded.
     */
    public static final AtomicLong lastTimestamp = new AtomicLong(-1);

    public static long nextTimestamp() {
        AtomicLong atomicLong;
        while (true) {
            atomicLong = lastTimestamp;
            long current = atomicLong.get();
            if (current < 0) {
                // First use: seed from the stored value
                atomicLong.compareAndSet(-1L, clock.loadSyncClock());
                current = atomicLong.get();
            }
            // Never behind the wall clock and always past the last value; for example, last 1000
            // with wall clock 500 gives 1001. A failed compareAndSet means another thread advanced
            // first, and the loop retries.
            long next = Math.max(System.currentTimeMillis(), current + 1);
            if (atomicLong.compareAndSet(current, next)) {
                clock.saveSyncClock(next);
                return next;
            }
        }
    }

    public static void advanceTo(long timestamp) {
        AtomicLong atomicLong;
        // Never move more than one day ahead of the wall clock
        long limit = System.currentTimeMillis() + 86400000L;
        // Only moves forward; a target at or below the current value is ignored.
        long target = Math.min(timestamp, limit);
        while (true) {
            atomicLong = lastTimestamp;
            long current = atomicLong.get();
            if (current < 0) {
                atomicLong.compareAndSet(-1L, clock.loadSyncClock());
                current = atomicLong.get();
            }
            if (target <= current) {
                return;
            }
            if (atomicLong.compareAndSet(current, target)) {
                clock.saveSyncClock(target);
                return;
            }
        }
    }
}
