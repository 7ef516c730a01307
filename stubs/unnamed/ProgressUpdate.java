// Stand-in: WorkManager's WorkProgress row: a work spec's id and its progress.
package unnamed;

public final class ProgressUpdate {
    public final String workSpecId;
    public final ProgressData progress;

    public ProgressUpdate(String workSpecId, ProgressData progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
