// Stand-in: okio's Timeout.NONE under its renamed name: a timeout that never sets a deadline or a
// timeout and never throws.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class fb7 extends gb7 {
    @Override
    public gb7 d(long deadlineNanos) {
        return this;
    }

    @Override
    public void f() {
    }

    @Override
    public gb7 g(long timeout, TimeUnit unit) {
        return this;
    }
}
