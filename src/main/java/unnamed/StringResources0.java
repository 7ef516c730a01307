package unnamed;

/** One of the app's generated string tables: each entry is the string resource of that name (res/values/strings_ui2.xml). */
public abstract class StringResources0 {
    public static final LazyHolder commonLabel = ResourceTable.string("common_label");
    public static final LazyHolder dialogTitle = ResourceTable.string("queue_dialog_title");
}
