package unnamed;

/** A folder's path as the settings show it: its last two parts ("…/Books/Novels"), the whole path when shorter. */
public final class PathFormat {
    private PathFormat() {
    }

    public static String format(String path) {
        String trimmed = path.endsWith("/") && path.length() > 1 ? path.substring(0, path.length() - 1) : path;
        int last = trimmed.lastIndexOf('/');
        int previous = last > 0 ? trimmed.lastIndexOf('/', last - 1) : -1;
        return previous > 0 ? "…" + trimmed.substring(previous) : trimmed;
    }
}
