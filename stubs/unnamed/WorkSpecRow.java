// Stand-in: a row of WorkManager's workspec table with its tags and progress, under the project's renamed name.
package unnamed;

import java.util.List;

public final class WorkSpecRow {
    public String id;
    public String workerClassName;
    /** Expedited work runs as foreground work before Android 12. */
    public boolean expedited;
    public WorkState state = WorkState.ENQUEUED;
    public List<String> tags = java.util.Collections.emptyList();
    public List<WorkData> progress = java.util.Collections.emptyList();
    public WorkData output = WorkData.EMPTY;
    public int runAttemptCount;
    public int generation;
    public WorkConstraints constraints = WorkConstraints.NONE;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    /** 0 exponential, 1 linear. */
    public int backoffPolicy;
    public long backoffDelay = 30000L;
    public long lastEnqueueTime = -1L;
    public int periodCount;
    public long scheduleOverride = Long.MAX_VALUE;
    public int stopReason;
    public String traceTag;
}
