package unnamed;

/** Where imported books are kept: the files of the library folder (AppDirs.libraryDir) on the system's file system. */
public final class BookStore {
    public static final BookStore INSTANCE = new BookStore();
    public static final FileSystem fileStore = BookFormats2.DEFAULT;

    private BookStore() {
    }
}
