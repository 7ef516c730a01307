// Stand-in: WorkManager's NetworkType under the project's renamed name (stored by ordinal).
package unnamed;

public enum NetworkKind {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
