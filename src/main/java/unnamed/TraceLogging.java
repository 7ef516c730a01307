/*
 * Holds a class-named java.util.logging Logger and a per-thread context slot.
 */
package unnamed;

import java.util.logging.Logger;

public final class TraceLogging extends ScopeStorage {
    public static final Logger logger = Logger.getLogger(TraceLogging.class.getName());

    public static final ThreadLocal contextHolder = new ThreadLocal();
}
