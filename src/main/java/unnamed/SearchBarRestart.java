/*
 * Captures the arguments of one ReaderUtils2.querySearchBar call so that Compose can run that call
 * again when its scope restarts. Each invoke repeats the call with the saved query, focus flag,
 * callbacks and flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ReaderUtils2.querySearchBar with the same arguments. */
public final class SearchBarRestart implements Function2 {
    /**
     * The saved arguments are final and are replayed unchanged on every restart.
     */
    private final String query;
    private final boolean restoreFocusPosition;
    private final Callback0 onClearClick;
    private final Callback1 onQueryChanged;
    private final int flags;
    private final int defaultsFlags;

    public SearchBarRestart(String query, boolean restoreFocusPosition, Callback0 onClearClick, Callback1 onQueryChanged,
            int flags, int defaultsFlags) {
        this.query = query;
        this.restoreFocusPosition = restoreFocusPosition;
        this.onClearClick = onClearClick;
        this.onQueryChanged = onQueryChanged;
        this.flags = flags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags passed to invoke are ignored. The saved flags get their lowest bit set and go
        // through NodeUpdater.updateChangedFlags, while defaultsFlags passes through untouched.
        ReaderUtils2.querySearchBar(query, restoreFocusPosition, onClearClick, onQueryChanged, (Composer) composer,
                NodeUpdater.updateChangedFlags(flags | 1), defaultsFlags);
        return kotlin.Unit.INSTANCE;
    }
}
