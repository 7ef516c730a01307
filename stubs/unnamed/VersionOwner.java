// Stand-in: the renamed owner of the Play store version check (VersionCheckTask): the app's context, the
// executor a check runs on, and the scheduler of its retries (the main looper's handler).
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class VersionOwner {
    public final Context context;
    public final Executor executor;
    public final Scheduler scheduler = new Scheduler();

    public VersionOwner(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    public static final class Scheduler {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void schedule(long delayMillis, Runnable task) {
            handler.postDelayed(task, delayMillis);
        }
    }
}
