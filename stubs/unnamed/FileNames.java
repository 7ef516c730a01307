// Renamed kotlin.io file-name helpers (File.name, File.nameWithoutExtension) over path strings.
package unnamed;

public final class FileNames {
    private FileNames() {
    }

    // The last path segment.
    public static String fileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    // The folder part of the path (File.parent): all before the last '/', "" when there is none.
    public static String parent(String path) {
        return path.substring(0, Math.max(0, path.lastIndexOf('/')));
    }

    // The name up to its last dot.
    public static String nameWithoutExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    // The last path segment up to its last dot ("a/Dune.epub" gives "Dune").
    public static String baseName(String path) {
        return nameWithoutExtension(fileName(path));
    }

    // Whether the last path segment starts with a dot.
    public static boolean isHidden(String path) {
        return fileName(path).startsWith(".");
    }

    /** The file name of a book's path, as its Drive copy is named. */
    public static String nameOf(String path) {
        return fileName(path);
    }

    /** The MIME type of a book file by its name (see BookFormats). */
    public static String mimeTypeOf(String name) {
        return BookFormats.getMimeType(name);
    }
}
