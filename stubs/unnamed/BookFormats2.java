// Stand-in: okio's system FileSystem under its renamed name; hands on to okio.FileSystem.SYSTEM.
package unnamed;

public final class BookFormats2 extends FileStore {
    public static final BookFormats2 DEFAULT = new BookFormats2();

    private BookFormats2() {
        super(okio.FileSystem.SYSTEM);
    }
}
