package unnamed;

/** The app's generated string resource table of the reader: each entry is the string resource of that name (res/values/strings_uiutils.xml). */
public abstract class ReaderStrings {
    public static final LazyHolder retryLimitReached = ResourceTable.string("retry_limit_reached");
    public static final LazyHolder volumeKeys = ResourceTable.string("volume_keys");
    public static final LazyHolder volumeKeysReverse = ResourceTable.string("volume_keys_reverse");
    public static final LazyHolder themeToggle = ResourceTable.string("page_buttons");
    public static final LazyHolder paletteListTitle = ResourceTable.string("themes_title");
    public static final LazyHolder contentsTitle = ResourceTable.string("contents");
}
