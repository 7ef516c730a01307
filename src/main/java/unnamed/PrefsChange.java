package unnamed;

import java.util.Map;

import kotlinx.coroutines.CompletableDeferred;

/**
 * One applied settings edit, as published on Preferences.updates: the changed keys with their new
 * values (null for a removed key) and, if the editor's caller waits for it, what is completed once
 * they are written.
 */
public final class PrefsChange {
    public final Map changes;
    public final CompletableDeferred written;

    public PrefsChange(Map changes, CompletableDeferred written) {
        this.changes = changes;
        this.written = written;
    }
}
