package unnamed;

/** The app's generated string resource table of the reader: each entry is the string resource of that name (res/values/strings_uiutils.xml). */
public abstract class ReaderStrings {
    public static final LazyHolder retryLimitReached = ResourceTable.string("retry_limit_reached");
}
