// Stand-in: okio's Path.DIRECTORY_SEPARATOR under another renamed name.
package unnamed;

public final class FileSeparators {
    public static final String DEFAULT = okio.Path.DIRECTORY_SEPARATOR;

    private FileSeparators() {
    }
}
