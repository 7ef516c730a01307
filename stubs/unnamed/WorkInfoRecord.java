// Stand-in: WorkManager's WorkInfo under the project's renamed name.
package unnamed;

import java.util.Set;
import java.util.UUID;

/**
 * Holds a work's recorded info in public fields; this stub keeps Object's identity equality,
 * unlike WorkManager's WorkInfo, which compares its values in equals and hashCode.
 */
public final class WorkInfoRecord {
    public final UUID id;
    public final WorkState state;
    public final Set tags;
    public final WorkData output;
    public final WorkData progress;
    public final int runAttemptCount;
    public final int generation;
    public final WorkConstraints constraints;
    public final long initialDelay;
    public final PeriodicTiming periodicity;
    public final long nextScheduleTime;
    public final int stopReason;
    public final String traceTag;

    public WorkInfoRecord(UUID id, WorkState state, Set tags, WorkData output, WorkData progress, int runAttemptCount,
            int generation, WorkConstraints constraints, long initialDelay, PeriodicTiming periodicity,
            long nextScheduleTime, int stopReason, String traceTag) {
        this.id = id;
        this.state = state;
        this.tags = tags;
        this.output = output;
        this.progress = progress;
        this.runAttemptCount = runAttemptCount;
        this.generation = generation;
        this.constraints = constraints;
        this.initialDelay = initialDelay;
        this.periodicity = periodicity;
        this.nextScheduleTime = nextScheduleTime;
        this.stopReason = stopReason;
        this.traceTag = traceTag;
    }
}
