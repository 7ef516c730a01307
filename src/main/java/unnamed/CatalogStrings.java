package unnamed;

/** The app's generated string resource table: each entry is the string resource of that name (res/values/strings_ui.xml). */
public abstract class CatalogStrings {

    public static final LazyHolder ACTION_LABEL = ResourceTable.string("action_label");
}
