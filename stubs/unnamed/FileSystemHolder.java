// Stand-in: okio's FileSystem companion under its renamed name; SYSTEM is the system file system (BookFormats2).
package unnamed;

public final class FileSystemHolder {
    public static final FileSystem SYSTEM = BookFormats2.DEFAULT;

    private FileSystemHolder() {
    }
}
