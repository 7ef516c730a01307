package unnamed;

/** Stand-in: the Compose runtime interface that ScatterSetCleaner implements under a renamed name; no caller names a member of it. */
public interface ScopeObserver {
}
