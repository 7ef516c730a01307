// Stand-in: WorkManager's WorkInfo.State under the project's renamed name (stored by ordinal).
package unnamed;

public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
