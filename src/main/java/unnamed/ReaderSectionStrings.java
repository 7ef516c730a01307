package unnamed;

/** The app's generated string resource table: each entry is the string resource of that name (res/values/strings_ui.xml). */
public abstract class ReaderSectionStrings {

    public static final LazyHolder HYPHENS = ResourceTable.string("hyphens");
    public static final LazyHolder BOOK_LANGUAGE = ResourceTable.string("book_language");
    public static final LazyHolder PROGRESS = ResourceTable.string("progress");
    public static final LazyHolder SHARE = ResourceTable.string("share");
    public static final LazyHolder TWO_COLUMNS = ResourceTable.string("two_columns");
    public static final LazyHolder TAP_ZONES = ResourceTable.string("tap_zones");
    public static final LazyHolder SELECTABLE_TEXT = ResourceTable.string("selectable_text");
}
