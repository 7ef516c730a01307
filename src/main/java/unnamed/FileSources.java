package unnamed;

/** The file lister the browser uses. */
public final class FileSources {
    public static final FileLister DEFAULT = new FileLister();

    private FileSources() {
    }
}
