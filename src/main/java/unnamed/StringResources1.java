package unnamed;

/** One of the app's generated string tables: each entry is the string resource of that name (res/values/strings_ui2.xml). */
public abstract class StringResources1 {
    public static final LazyHolder plainLabel = ResourceTable.string("plain_label");
    public static final LazyHolder mutedLabel = ResourceTable.string("muted_label");
    public static final LazyHolder emphasizedLabel = ResourceTable.string("emphasized_label");
}
