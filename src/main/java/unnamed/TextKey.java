package unnamed;

/** The app's generated string resource table of the reader's settings rows: each entry is the string resource of that name (res/values). */
public abstract class TextKey {
    public static final LazyHolder errorTitle = ResourceTable.string("keep_screen_on");
    public static final LazyHolder userDictionary = ResourceTable.string("user_dictionary");
    public static final LazyHolder errorPercentLabel = ResourceTable.string("page_number_size");
    public static final LazyHolder errorShowIcon = ResourceTable.string("chapter_levels");
    public static final LazyHolder errorShowText = ResourceTable.string("boldify_text");
    public static final LazyHolder errorNote = ResourceTable.string("boldify_amount");
}
