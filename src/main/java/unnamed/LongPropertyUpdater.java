/*
 * A task that reflectively calls a static method with the environment's context and cache flag,
 * then stores the returned long into its signal message.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class LongPropertyUpdater extends BaseTask2 {

    public final boolean useCache;

    public LongPropertyUpdater(TaskEnvironment source, SignalBuilder entry, int index) {
        super(source, "", "", entry, index, 61);
        // Read once here and reused by every collectSignal call.
        this.useCache = source.useCache();
    }

    // Calls the reflected static method and stores the long it returns.
    @Override
    public final void collectSignal() throws IllegalAccessException, InvocationTargetException {
        long value = ((Long) this.method.invoke(null, environment.context(), Boolean.valueOf(this.useCache))).longValue();
        ExceptionWrapper recorder = this.signal;
        // Holding the signal's lock keeps prepare and setValue together as one step for other
        // holders of the lock.
        synchronized (recorder) {
            recorder.prepare();
            ((SignalPayload) recorder.message).setValue(value);
        }
    }
}
