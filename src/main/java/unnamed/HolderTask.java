package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The tasks MultiTypeHolder hands to an executor: kind 11 runs an auth operation that completes
 * its task source; kind 5 starts a scheduled retry attempt of a call unless its timer was
 * cancelled meanwhile.
 */
public final class HolderTask implements Runnable {
    public final MultiTypeHolder holder;
    public final Object first;
    public final Object second;
    public final byte kind;

    public HolderTask(MultiTypeHolder holder, boolean unused, ApiOperation operation, TaskCompletionSource source, byte kind) {
        this(holder, operation, source, kind);
    }

    public HolderTask(MultiTypeHolder holder, Object first, Object second, byte kind) {
        this.holder = holder;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 11) {
            ((ApiOperation) first).run((TaskCompletionSource) second);
            return;
        }
        StreamCall call = (StreamCall) holder.secondary;
        HedgeTimer timer = (HedgeTimer) first;
        synchronized (call.lock) {
            if (timer.cancelled) {
                return;
            }
            call.hedgeTimer = null;
        }
        call.startAttempt((Attempt) second);
    }
}
