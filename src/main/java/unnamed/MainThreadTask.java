/*
 * Wraps a TaskBody as a Runnable whose run executes the body on the calling thread, while
 * postOnMainThread hands a result to the main looper inside a DispatchRunnable. The constructor
 * binds a TaskCallable and a TaskFuture to this instance, and state starts at 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadTask implements Runnable {
    public static Handler mainHandler;
    public final TaskBody task;
    public volatile int state;
    public final AtomicBoolean started;
    public final AtomicBoolean cancelled;
    public final TaskFuture scheduler;

    public MainThreadTask(TaskBody task) {
        this.task = task;
        this.state = 1;
        this.started = new AtomicBoolean();
        this.cancelled = new AtomicBoolean();
        TaskCallable callable = new TaskCallable(this, (byte) 0);
        this.scheduler = new TaskFuture(this, callable);
    }

    public final void postOnMainThread(Object result) {
        Handler handler;
        // The class lock makes concurrent first calls create only one main-looper Handler, which
        // is then shared through the static field by every instance.
        synchronized (MainThreadTask.class) {
            handler = mainHandler;
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
                mainHandler = handler;
            }
        }
        handler.post(new DispatchRunnable((byte) 15, this, result, false));
    }

    @Override
    public final void run() {
        this.task.execute();
    }
}
