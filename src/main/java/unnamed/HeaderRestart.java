/*
 * Replays one of two composables from stored arguments. The constructor that was used sets
 * sectionHeader, which picks the target, and invoke checks it on each call. Both constructors
 * accept a kind byte but do not store it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ReaderUtils2.searchHeader, or Cursors.SectionHeader (made without a query callback), with the same arguments. */
public final class HeaderRestart implements Function2 {
    private final String searchQuery;
    private final Callback1 onQueryChange;
    private final int flags;
    private final boolean sectionHeader;

    public HeaderRestart(String searchQuery, Callback1 onQueryChange, int flags, byte kind) {
        this.searchQuery = searchQuery;
        this.onQueryChange = onQueryChange;
        this.flags = flags;
        this.sectionHeader = false;
    }

    /**
     * The title is kept in searchQuery and onQueryChange is null. The SectionHeader branch never
     * reads onQueryChange.
     */
    public HeaderRestart(String title, int flags, byte kind) {
        this.searchQuery = title;
        this.onQueryChange = null;
        this.flags = flags;
        this.sectionHeader = true;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (sectionHeader) {
            // Both branches set bit 0 on the stored flags before updateChangedFlags. For example,
            // flags 6 becomes 7.
            Cursors.Companion.SectionHeader(searchQuery, (Composer) composer, NodeUpdater.updateChangedFlags(flags | 1));
        } else {
            ReaderUtils2.searchHeader(searchQuery, onQueryChange, (Composer) composer, NodeUpdater.updateChangedFlags(flags | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
