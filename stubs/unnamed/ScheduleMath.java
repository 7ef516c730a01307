// Stand-in: WorkManager's WorkSpec.calculateNextRunTime under the project's renamed name.
package unnamed;

public final class ScheduleMath {
    private ScheduleMath() {
    }

    public static long computeNextRun(boolean backedOff, int runAttemptCount, int backoffPolicy, long backoffDelay,
            long lastEnqueueTime, int periodCount, boolean periodic, long initialDelay, long flexDuration,
            long intervalDuration, long scheduleOverride) {
        if (scheduleOverride != Long.MAX_VALUE && periodic) {
            return periodCount == 0 ? scheduleOverride : Math.max(scheduleOverride, lastEnqueueTime + 900000L);
        }
        if (backedOff) {
            long delay = backoffPolicy == 1 ? backoffDelay * runAttemptCount
                    : (long) Math.scalb((float) backoffDelay, runAttemptCount - 1);
            return lastEnqueueTime + Math.min(delay, 18000000L);
        }
        if (periodic) {
            long next = periodCount == 0 ? lastEnqueueTime + initialDelay : lastEnqueueTime + intervalDuration;
            if (flexDuration != intervalDuration && periodCount == 0) {
                next += intervalDuration - flexDuration;
            }
            return next;
        }
        return lastEnqueueTime == -1L ? Long.MAX_VALUE : lastEnqueueTime + initialDelay;
    }
}
