package unnamed;

/** The app's generated string resource table: each entry is the string resource of that name (res/values/strings_compose.xml). */
public abstract class MessageStrings {
    public static final LazyHolder titleFormat = ResourceTable.string("title_format");
    public static final LazyHolder primaryFieldLabel = ResourceTable.string("primary_field_label");
    public static final LazyHolder secondaryFieldLabel = ResourceTable.string("secondary_field_label");
}
