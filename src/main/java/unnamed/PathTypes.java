package unnamed;

/** What kind of place a browsed path names. */
public final class PathTypes {
    private PathTypes() {
    }

    /** A path of the file system (absolute), not a content document or the attached root. */
    public static boolean isFileSystemPath(String path) {
        return path.startsWith("/");
    }
}
