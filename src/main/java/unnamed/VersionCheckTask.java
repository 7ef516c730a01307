/*
 * Fetches version info for the installed package with bounded retries. Mode 0 only posts a mode 1
 * copy to the owner's executor. Mode 1 reads the installed versionCode, calls
 * VersionUtils.fetchInfo and reports the result. If the result carries error code 32768 or
 * anything throws, a new mode 0 task is run or scheduled instead.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class VersionCheckTask implements Runnable {

    public final byte mode;
    public final VersionOwner owner;
    public final VersionCallback callback;
    public final int attempt;
    public final long delayMillis;

    public VersionCheckTask(VersionOwner owner, VersionCallback callback, int attempt, long delayMillis, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
        this.attempt = attempt;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                VersionCheckTask task = new VersionCheckTask(this.owner, this.callback, this.attempt, this.delayMillis, (byte) 1);
                this.owner.executor.execute(task);
                break;
            default:
                VersionOwner owner = this.owner;
                VersionCallback callback = this.callback;
                // callback.onResult sits inside the try, so an exception from the callback also
                // leads to a retry and possibly a second report.
                try {
                    Context context = owner.context;
                    PackageManager pm = context.getPackageManager();
                    String pkgName = context.getPackageName();
                    PackageInfo pi = pm.getPackageInfo(pkgName, 0);

                    StoreVersionResult info = VersionUtils.fetchInfo(context, context.getPackageName(), Integer.toString(pi.versionCode));

                    // Error code 32768 is retried; any other result is reported
                    if (!info.hasErrorCode() || info.getErrorCode() != 32768) {
                        callback.onResult(info);
                        return;
                    }
                } catch (Throwable t) {
                    // Failures fall through to the retry below
                }
                int a = this.attempt;
                // From attempt 1 the waits are 100 and then 200 before attempts 2 and 3, and
                // attempt 3 reports null; attempt 0 doubles the stored delay, so a zero delay
                // stays zero.
                if (a < 3) {
                    int next = a + 1;
                    long nextDelay;
                    if (a == 1) {
                        nextDelay = 100;
                    } else {
                        long prev = this.delayMillis;
                        nextDelay = prev << 1;
                    }
                    VersionCheckTask nextTask = new VersionCheckTask(owner, callback, next, nextDelay, (byte) 0);
                    // A zero or negative delay runs the task at once, and as mode 0 it posts to
                    // the executor instead of fetching on this thread.
                    if (nextDelay > 0L) {
                        owner.scheduler.schedule(nextDelay, nextTask);
                    } else {
                        nextTask.run();
                    }
                } else {
                    callback.onResult(null);
                }
        }
    }
}
