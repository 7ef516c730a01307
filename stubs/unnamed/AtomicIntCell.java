// Stand-in for atomicfu's AtomicInt (renamed AtomicIntCell), handed on to the JDK's AtomicInteger.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntCell extends AtomicInteger {
    public AtomicIntCell(int initialValue) {
        super(initialValue);
    }
}
