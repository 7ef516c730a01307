// Stand-in: the ads SDK's consent-information request (kind 11), run on its executor. No consent
// server is asked here: the request ends as "nothing required", so the success listener runs on
// the main thread and the updater is free again.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ExecutorJob implements Runnable {
    public final ComponentRegistry registry;
    public final Activity activity;
    public final Object policy;
    public final Callback0 onSuccess;
    public final Callback1 onFailure;
    public final byte kind;
    public final boolean retry;

    public ExecutorJob(ComponentRegistry registry, Activity activity, Object policy, Callback0 onSuccess,
            Callback1 onFailure, byte kind, boolean retry) {
        this.registry = registry;
        this.activity = activity;
        this.policy = policy;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
        this.retry = retry;
    }

    @Override
    public void run() {
        Scheduler scheduler = SchedulerHolder.current;
        synchronized (scheduler.lock) {
            scheduler.running = false;
        }
        new Handler(Looper.getMainLooper()).post(() -> onSuccess.invoke());
    }
}
