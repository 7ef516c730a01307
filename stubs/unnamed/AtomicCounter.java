// Stand-in: the shared counter a TaskRunner kind 0 release counts down (see TaskRunnerParts.kt).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounter extends AtomicInteger {
    public AtomicCounter(int initial) {
        super(initial);
    }
}
