// Stand-in: WorkManager's BackoffPolicy under the project's renamed name (stored by ordinal).
package unnamed;

public enum Backoff {
    EXPONENTIAL, LINEAR
}
