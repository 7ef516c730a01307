/*
 * Holds the shared state of an aggregate future (a set of seen exceptions and a remaining count)
 * and chooses, once at class load, the helper used to update those fields atomically. The
 * field-updater helper is tried first, and the synchronized helper replaces it only if building
 * the first one throws.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public abstract class AggregateFutureState extends TrustedFutureBase {

    public static final LoggerHolder logger;
    public static final AtomicHelper ATOMIC_HELPER;

    public volatile Set seenExceptions;
    public volatile int remaining;

    static {
        AtomicHelper asyncLoadError;
        Throwable thrown = null;
        LoggerHolder appMessageHolder = new LoggerHolder(AggregateFutureState.class, (byte) 3);
        logger = appMessageHolder;
        try {
            asyncLoadError = new FieldUpdaters();
        } catch (Throwable th) {
            thrown = th;
            // The fallback keeps class initialization from failing. The caught error is logged
            // only after ATOMIC_HELPER has been assigned.
            asyncLoadError = new SynchronizedAtomicHelper();
        }
        ATOMIC_HELPER = asyncLoadError;
        if (thrown != null) {
            appMessageHolder.getLogger().logp(Level.SEVERE, "com.google.common.util.concurrent.AggregateFutureState", "<clinit>", "SafeAtomicHelper is broken!", thrown);
        }
    }
}
