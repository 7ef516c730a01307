package unnamed;

/** One of the app's generated string tables: each entry is the string resource of that name (res/values/strings_ui2.xml). */
public abstract class StringResources3 {
    public static final LazyHolder emptyListMessage = ResourceTable.string("queue_empty_message");
    public static final LazyHolder listActionLabel = ResourceTable.string("queue_clear_label");
    public static final LazyHolder accentLabel = ResourceTable.string("accent_label");
    public static final LazyHolder titleLabel = ResourceTable.string("title_label");
    public static final LazyHolder headerLabel = ResourceTable.string("header_label");
    public static final LazyHolder captionLabel = ResourceTable.string("caption_label");
    public static final LazyHolder rowCaption = ResourceTable.string("row_caption");
}
