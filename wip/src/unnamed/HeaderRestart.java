package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ReaderUtils2.searchHeader (kind 2) with the same arguments. */
public final class HeaderRestart implements Function2 {
    private final String searchQuery;
    private final Callback1 onQueryChange;
    private final int flags;

    public HeaderRestart(String searchQuery, Callback1 onQueryChange, int flags, byte kind) {
        this.searchQuery = searchQuery;
        this.onQueryChange = onQueryChange;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ReaderUtils2.searchHeader(searchQuery, onQueryChange, (Composer) composer, NodeUpdater.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
