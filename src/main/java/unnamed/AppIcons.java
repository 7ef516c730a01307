/*
 * Each static field is set once, in declaration order, when the class is first used, by one
 * ResourceTable.drawable call with a fixed name. The class is abstract and holds nothing but these
 * fields.
 */
package unnamed;

/** The app's generated drawable resource table: each entry is the drawable resource of that name (res/drawable). */
public abstract class AppIcons {

    /**
     * The upper-case entries take their resource name by lower-casing the field name, so
     * DIALOG_ACTION reads dialog_action. Renaming a resource means changing this string, not just
     * the field.
     */
    public static final LazyHolder DIALOG_ACTION = ResourceTable.drawable("dialog_action");
    public static final LazyHolder EMPTY_STATE_ACTION = ResourceTable.drawable("empty_state_action");
    public static final LazyHolder FAILED_ICON = ResourceTable.drawable("failed_icon");
    public static final LazyHolder FEATURE_ACTION = ResourceTable.drawable("feature_action");
    public static final LazyHolder MAIN_ACTION = ResourceTable.drawable("main_action");
    public static final LazyHolder PERCENT_BADGE = ResourceTable.drawable("percent_badge");
    public static final LazyHolder SECONDARY_ACTION = ResourceTable.drawable("secondary_action");
    /**
     * The camel-case entries use the snake-case form of the field name: activeIcon reads
     * active_icon, and the same rule runs down to selectionIcon.
     */
    public static final LazyHolder activeIcon = ResourceTable.drawable("active_icon");
    public static final LazyHolder allIcon = ResourceTable.drawable("all_icon");
    public static final LazyHolder countIcon = ResourceTable.drawable("count_icon");
    public static final LazyHolder favoritesIcon = ResourceTable.drawable("favorites_icon");
    public static final LazyHolder folderIcon = ResourceTable.drawable("folder_icon");
    public static final LazyHolder groupIcon = ResourceTable.drawable("group_icon");
    public static final LazyHolder inactiveIcon = ResourceTable.drawable("inactive_icon");
    public static final LazyHolder recentIcon = ResourceTable.drawable("recent_icon");
    public static final LazyHolder resetIcon = ResourceTable.drawable("reset_icon");
    public static final LazyHolder restoreIcon = ResourceTable.drawable("restore_icon");
    public static final LazyHolder selectionIcon = ResourceTable.drawable("selection_icon");
}
