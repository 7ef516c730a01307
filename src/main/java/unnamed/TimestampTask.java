/*
 * A coroutine body that copies its captured start time into the shared StartupHooks.startedAt
 * field and returns Unit at once, without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Kind 4: records the time the process started (ms) in StartupHooks. */
public final class TimestampTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final long time;
    public final byte kind;

    /**
     * completion is not kept, because invoke finishes directly.
     */
    public TimestampTask(long time, Continuation<?> completion, byte kind) {
        this.time = time;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // Each run overwrites startedAt, so the value stored by the last task to run is the one
        // that remains.
        StartupHooks.startedAt = time;
        return Unit.INSTANCE;
    }
}
