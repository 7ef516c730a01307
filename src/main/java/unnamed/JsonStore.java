package unnamed;

/**
 * Where the app keeps its files and how it names itself to servers; AppBootstrap.init fills it in
 * at start.
 */
public abstract class JsonStore {
    /** The app's files folder on shared storage (its internal files folder when that is absent). */
    /** The settings store; the TAG_7 placeholder until AppBootstrap.init has run. */
    public static SettingsStore storage = TaggedPolicy.TAG_7;
    public static BookFile2 externalDir;
    /** The app's internal files folder. */
    public static BookFile2 filesDir;
    /** The app's cache folder. */
    public static BookFile2 fsCache;
    /** The library's Books folder. */
    public static BookFile2 booksDir;
    /** The User-Agent of the app's HTTP requests. */
    public static String userAgent;
    /** The library database file. */
    public static BookFile2 databaseFile;
    /** Reloads the library after a change of its settings (CoroutineTask2 kind 1 calls it; the repository sets it). */
    public static Producer loader;
    /** Opens the library database (set by BookRepository2). */
    public static Producer databaseProvider;
    /** The content documents (content:// paths) the app reads, lists and removes. */
    public static final AppDirs.Documents store = new AppDirs.Documents();
    /** The holders AppBootstrap.init makes (see BootstrapParts.kt). */
    public static CacheProvider cache;
    public static ContextHelper helper;
    public static PreferencesHolder prefsHolder;
    public static ContextStore ioStore;
    public static ContextStore mainStore;
    /** The store's methods for callers that go through an instance (BookQueryContinuation). */
    public static final JsonStore INSTANCE = new JsonStore() {
    };

    /** Temporary files in the app's cache folder. */
    public static final TempFiles files = new TempFiles();

    public static final class TempFiles {
        /** The temporary file of that name. */
        public BookFile2 fileFor(String name) {
            return AppDirs.cacheDir.resolve(name);
        }
    }

    /** The book file at path was replaced: what the memory cache holds of it is dropped. */
    public static void onChanged(String path) {
        MemoryCache.lock.lock();
        try {
            MemoryCache.entries.remove(path);
        } finally {
            MemoryCache.lock.unlock();
        }
    }

    /** Whether the path is a content document rather than a file path. */
    public boolean contains(String path) {
        return store.contains(path);
    }

    /** The content document's bytes. */
    public FileSource open(String path) throws java.io.FileNotFoundException {
        return store.openInput(path);
    }

    /** The documents in a content folder (a document of a tree), as SafDocuments lists them. */
    public java.util.List<FileEntry> entries(String folder) {
        return SafDocuments.listChildDocuments(AppDirs.context(), folder);
    }

    /** The folder that holds a content document. */
    public String resolve(String path) {
        return BookFiles.folderOf(path);
    }

    /** Whether the path is already a URI (a scheme such as content:// or https://) rather than a file path. */
    public static boolean isUrl(String path) {
        return path.contains("://");
    }

    /** The display name of a content document (its provider's name for it), or null when there is none. */
    public String readFileText(String path) {
        try (android.database.Cursor cursor = AppDirs.context().getContentResolver().query(android.net.Uri.parse(path),
                new String[]{"_display_name"}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
