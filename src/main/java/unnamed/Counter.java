package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A run counter of MutexRunner: its value is the AtomicInteger that counts. */
public final class Counter {
    public final byte kind;
    public final Object value = new AtomicInteger();

    public Counter(byte kind) {
        this.kind = kind;
    }
}
