package unnamed;

/** The app's generated string resource table: each entry is the string resource of that name (res/values/strings_ui.xml). */
public abstract class UiStrings {
    public static final LazyHolder buttonsTransparencyTitle = ResourceTable.string("buttons_transparency");
    public static final LazyHolder bookmarksTitle = ResourceTable.string("bookmarks");
}
