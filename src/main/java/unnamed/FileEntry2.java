package unnamed;

import java.util.Objects;

/**
 * One entry of the file browser: a storage root, folder or file with its path, shown name, kind
 * (also directory), size and modification time. Equal when all of these are equal.
 */
public final class FileEntry2 {
    public final String path;
    public final String name;
    public final boolean isDirectory;
    public final boolean directory;
    public final long size;
    public final long modified;
    /** A folder whose books the listing shows beneath it (FolderContentsLoader). */
    public final boolean showBooks;
    /** A folder that a ".nomedia" file marks (in it or in the root). */
    public final boolean noMedia;

    public FileEntry2(String path, String name, boolean isDirectory, long size, long modified, boolean showBooks, boolean noMedia) {
        this.path = path;
        this.name = name;
        this.isDirectory = isDirectory;
        this.directory = isDirectory;
        this.size = size;
        this.modified = modified;
        this.showBooks = showBooks;
        this.noMedia = noMedia;
    }

    /** mask marks the arguments left at their defaults: bit 3 size, bit 4 modified (both 0). */
    public FileEntry2(String path, String name, boolean isDirectory, long size, long modified, int mask) {
        this.path = path;
        this.name = name;
        this.isDirectory = isDirectory;
        this.directory = isDirectory;
        this.size = (mask & 8) != 0 ? 0L : size;
        this.modified = (mask & 16) != 0 ? 0L : modified;
        this.showBooks = false;
        this.noMedia = false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FileEntry2)) return false;
        FileEntry2 e = (FileEntry2) o;
        return path.equals(e.path) && name.equals(e.name) && isDirectory == e.isDirectory && size == e.size && modified == e.modified;
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, name, isDirectory, size, modified);
    }
}
