package unnamed;

/**
 * One file or folder of a listing: its path (a file path or document URI, also uri), name, kind,
 * size (also length) and modification time (also lastModified).
 */
public final class FileEntry {
    public final String path;
    public final String uri;
    public final String name;
    public final boolean isDirectory;
    public final long size;
    public final long modified;
    public final long length;
    public final long lastModified;
    /** A dot file, which listings leave out. */
    public final boolean hidden;

    public FileEntry(String path, String name, boolean isDirectory, long size, long modified) {
        this.path = path;
        this.uri = path;
        this.name = name;
        this.isDirectory = isDirectory;
        this.size = size;
        this.modified = modified;
        this.length = size;
        this.lastModified = modified;
        this.hidden = name.startsWith(".");
    }
}
