package unnamed;

/** One of the app's generated string tables: each entry is the string resource of that name (res/values/strings_ui2.xml). */
public abstract class StringResources2 {
    public static final LazyHolder rowLabel = ResourceTable.string("row_label");
}
