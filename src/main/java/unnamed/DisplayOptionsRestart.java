/*
 * Captures every argument of BrowserKt.DisplayOptionsMenu so the menu can be recomposed with the
 * same flags and callbacks whenever invoke supplies a composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts BrowserKt.DisplayOptionsMenu with the same arguments. */
public final class DisplayOptionsRestart implements Function2<Object, Object, Object> {
    /**
     * Here the three flags come first and the three callbacks after them, the order
     * DisplayOptionsMenu takes them in. This differs from the interleaved order of
     * DisplayOptionsContent's constructor.
     */
    private final boolean ifItemContainsGroups;
    private final boolean showHiddenItems;
    private final boolean showAllFormatsInFolders;
    private final Producer onShowHiddenItemsChanged;
    private final Producer onIfItemContainsGroupsChanged;
    private final Producer onShowAllFormatsInFoldersChanged;
    private final int changed;

    public DisplayOptionsRestart(boolean ifItemContainsGroups, boolean showHiddenItems, boolean showAllFormatsInFolders, Producer onShowHiddenItemsChanged,
            Producer onIfItemContainsGroupsChanged, Producer onShowAllFormatsInFoldersChanged, int changed) {
        this.ifItemContainsGroups = ifItemContainsGroups;
        this.showHiddenItems = showHiddenItems;
        this.showAllFormatsInFolders = showAllFormatsInFolders;
        this.onShowHiddenItemsChanged = onShowHiddenItemsChanged;
        this.onIfItemContainsGroupsChanged = onIfItemContainsGroupsChanged;
        this.onShowAllFormatsInFoldersChanged = onShowAllFormatsInFoldersChanged;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is ORed into the saved flags first, so a saved 0 reaches
        // NodeUpdater.updateChangedFlags as 1. The second invoke argument is ignored.
        BrowserKt.DisplayOptionsMenu(ifItemContainsGroups, showHiddenItems, showAllFormatsInFolders, onShowHiddenItemsChanged, onIfItemContainsGroupsChanged,
                onShowAllFormatsInFoldersChanged, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
