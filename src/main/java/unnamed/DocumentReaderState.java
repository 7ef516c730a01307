package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A reader of a synced document (SuspendWorker kind 25 saves its progress when syncing is on): its
 * reading session, the clock progress is stamped with, and an action waiting for the next save.
 */
public abstract class DocumentReaderState extends ReaderState {
    public final Clocks clock = Clocks.DEFAULT;
    private SessionInfo session;
    private Object pendingAction;

    protected DocumentReaderState(String id, CoroutineScope scope) {
        super(id, scope);
    }

    public boolean isSyncEnabled() {
        return CloudSyncManager.INSTANCE.isSyncEnabled();
    }

    public String getBookPath() {
        return bookPath;
    }

    public SessionInfo getSession() {
        return session;
    }

    public void setPendingAction(Object action) {
        this.pendingAction = action;
    }

    /** Saves the reading position of the book at path, stamped with the time. */
    public abstract void saveProgress(kotlin.time.Instant time, String path, Object extra);

    /** Whether the last save reached the store. */
    public abstract boolean isSaved();
}
