// Renamed kotlin.io file-name helpers (File.name, File.nameWithoutExtension) over path strings.
package unnamed;

public final class FileNames {
    private FileNames() {
    }

    // The last path segment.
    public static String fileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    // The name up to its last dot.
    public static String nameWithoutExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    // Whether the last path segment starts with a dot.
    public static boolean isHidden(String path) {
        return fileName(path).startsWith(".");
    }
}
