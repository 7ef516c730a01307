package unnamed;

import java.util.Map;

/**
 * One applied settings edit, as published on Preferences.updates: the changed keys with their new
 * values (null for a removed key) and what the editor's caller waits on until it is written.
 */
public final class PrefsChange {
    public final Map changes;
    public final Object written;

    public PrefsChange(Map changes, Object written) {
        this.changes = changes;
        this.written = written;
    }
}
