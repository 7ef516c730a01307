// Stand-in: okio's FileMetadata under its renamed name (size and last modification, null if unknown;
// whether it is a directory or a regular file).
package unnamed;

public final class BookInfo3 {
    public final Long size;
    public final Long modifiedAt;
    public final Long modified;
    public final boolean isDirectory;
    public final boolean isIndexed;
    public final Long length;
    public final boolean directory;
    public final boolean isRegularFile;

    public BookInfo3(Long size, Long modifiedAt) {
        this(size, modifiedAt, false, false);
    }

    public BookInfo3(Long size, Long modifiedAt, boolean isDirectory, boolean isRegularFile) {
        this.size = size;
        this.modifiedAt = modifiedAt;
        this.modified = modifiedAt;
        this.isDirectory = isDirectory;
        this.isIndexed = isRegularFile;
        this.length = size;
        this.directory = isDirectory;
        this.isRegularFile = isRegularFile;
    }
}
