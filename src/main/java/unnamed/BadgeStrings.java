package unnamed;

/** The app's generated string resource table: each entry is the string resource of that name (res/values/strings_ui.xml). */
public abstract class BadgeStrings {
    public static final LazyHolder newLabel = ResourceTable.string("new_label");
}
