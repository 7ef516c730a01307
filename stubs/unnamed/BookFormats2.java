// Stand-in: okio's system FileSystem under its renamed name; hands on to okio.FileSystem.SYSTEM.
package unnamed;

public final class BookFormats2 extends FileSystem {
    public static final BookFormats2 DEFAULT = new BookFormats2();
    public static final BookFormats2 INSTANCE = DEFAULT;
    public static final BookFormats2 fileSystem = DEFAULT;
    /** The same file system, under the name EpubUtils2 reads. */
    public static final BookFormats2 fallbackFileSystem = DEFAULT;

    BookFormats2() {
        super(okio.FileSystem.SYSTEM);
    }
}
