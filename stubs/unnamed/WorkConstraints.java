// Stand-in: WorkManager's Constraints under the project's renamed name (none required).
package unnamed;

public final class WorkConstraints {
    public static final WorkConstraints NONE = new WorkConstraints();
}
