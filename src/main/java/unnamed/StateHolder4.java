/*
 * Holds a replaceable listener next to an atomic flag that starts false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StateHolder4 {
    public final AtomicBoolean notified = new AtomicBoolean(false);
    public StateListener listener;
}
