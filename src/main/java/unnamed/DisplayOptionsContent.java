/*
 * Renders three checkbox rows into a column. Each row shows its stored flag and, when toggled,
 * runs the matching no-argument callback.
 */
package unnamed;

/** The file browser's display options menu: three switches, each handing its change to its callback. */
public final class DisplayOptionsContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * The fields interleave flags and callbacks in constructor order, but each row below pairs a
     * flag with the callback of the same name, for example showHiddenItems with
     * onShowHiddenItemsChanged.
     */
    public final boolean ifItemContainsGroups;
    public final Producer onShowHiddenItemsChanged;
    public final boolean showHiddenItems;
    public final Producer onIfItemContainsGroupsChanged;
    public final boolean showAllFormatsInFolders;
    public final Producer onShowAllFormatsInFoldersChanged;

    public DisplayOptionsContent(boolean ifItemContainsGroups, Producer onShowHiddenItemsChanged, boolean showHiddenItems, Producer onIfItemContainsGroupsChanged, boolean showAllFormatsInFolders,
            Producer onShowAllFormatsInFoldersChanged) {
        this.ifItemContainsGroups = ifItemContainsGroups;
        this.onShowHiddenItemsChanged = onShowHiddenItemsChanged;
        this.showHiddenItems = showHiddenItems;
        this.onIfItemContainsGroupsChanged = onIfItemContainsGroupsChanged;
        this.showAllFormatsInFolders = showAllFormatsInFolders;
        this.onShowAllFormatsInFoldersChanged = onShowAllFormatsInFoldersChanged;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The checked value from the row is dropped, because a Producer takes no argument. Each
        // callback must therefore work out the new setting itself, for example by flipping the
        // current one.
        UiDefaults.checkboxItem("Show hidden files", showHiddenItems, 0L, checked -> onShowHiddenItemsChanged.invoke(), composer, 0, 0);
        UiDefaults.checkboxItem("Expand folders", ifItemContainsGroups, 0L, checked -> onIfItemContainsGroupsChanged.invoke(), composer, 0, 0);
        UiDefaults.checkboxItem("Show all files", showAllFormatsInFolders, 0L, checked -> onShowAllFormatsInFoldersChanged.invoke(), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
