package unnamed;

/** The app's generated string resource table for messages: each entry is the string resource of that name (res/values/strings_ui.xml). */
public abstract class AppStrings {

    public static final LazyHolder folderUnresolvedMessage = ResourceTable.string("folder_unresolved_message");
    public static final LazyHolder fontLoadFailed = ResourceTable.string("font_load_failed");
    public static final LazyHolder noteEnd = ResourceTable.string("note_end");
    public static final LazyHolder noteSay = ResourceTable.string("note_say");
    public static final LazyHolder rendererOutdated = ResourceTable.string("renderer_outdated");
    public static final LazyHolder rendererTimeout = ResourceTable.string("renderer_timeout");
    public static final LazyHolder rendererUnavailable = ResourceTable.string("renderer_unavailable");
    public static final LazyHolder screenshotsSaved = ResourceTable.string("screenshots_saved");
}
