package unnamed;

/** The app's generated string resource table of dialog titles (res/values/strings_ui.xml). */
public abstract class DialogStrings {
    public static final LazyHolder GO_TO_PAGE = ResourceTable.string("go_to_page");
}
