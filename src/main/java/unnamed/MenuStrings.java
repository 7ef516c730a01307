/*
 * Keeps one holder per string resource name, each made by ResourceTable.string. All of them are
 * created once, when the class is loaded. The class is abstract and has no instance members, so it
 * is used only through these static constants. Screens read a holder to get the text for the
 * current language.
 */
package unnamed;

/** The app's generated string resource table: each entry is the string resource of that name (res/values/strings_ui.xml). */
public abstract class MenuStrings {
    public static final LazyHolder BOTTOM = ResourceTable.string("bottom");
    public static final LazyHolder FEATURE = ResourceTable.string("feature");
    public static final LazyHolder FEATURE_LABEL = ResourceTable.string("feature_label");
    public static final LazyHolder SECONDARY = ResourceTable.string("secondary");
    public static final LazyHolder SECONDARY_LABEL = ResourceTable.string("secondary_label");
    public static final LazyHolder TOP = ResourceTable.string("top");
    public static final LazyHolder bookmarksLabel = ResourceTable.string("bookmarks_label");
    public static final LazyHolder menuAutoScroll = ResourceTable.string("menu_auto_scroll");
    public static final LazyHolder menuOrientation = ResourceTable.string("menu_orientation");
    public static final LazyHolder menuShowScreen = ResourceTable.string("menu_show_screen");
    public static final LazyHolder openFirstPage = ResourceTable.string("open_first_page");
    public static final LazyHolder panelTransparencyTitle = ResourceTable.string("panel_transparency_title");
    /**
     * This entry resolves the plain "title" resource.
     */
    public static final LazyHolder title = ResourceTable.string("title");
    /**
     * TOP_LABEL resolves the same "top" resource as TOP, and BOTTOM_LABEL the same "bottom"
     * resource as BOTTOM.
     */
    public static final LazyHolder TOP_LABEL = ResourceTable.string("top");
    public static final LazyHolder BOTTOM_LABEL = ResourceTable.string("bottom");
}
