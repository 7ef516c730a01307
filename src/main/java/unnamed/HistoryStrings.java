package unnamed;

/** The app's generated string resource table: each entry is the string resource of that name (res/values/strings_compose3.xml). */
public abstract class HistoryStrings {
    public static final LazyHolder recentLabel = ResourceTable.string("recent_label");
}
