// Stand-in: okio's FileSystem under its renamed name; hands on to okio.FileSystem.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class FileStore {
    public final okio.FileSystem system;

    /** The system's file system. */
    public static final BookFormats2 store = new BookFormats2(); // not BookFormats2.DEFAULT: null while BookFormats2 starts first
    public static final BookFormats2 SYSTEM = store;

    protected FileStore(okio.FileSystem system) {
        this.system = system;
    }

    public final void deleteFile(BookFile2 file, boolean mustExist) {
        try {
            system.delete(file.path, mustExist);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public final void ensureDir(BookFile2 dir) {
        createDirectories(dir);
    }

    /** Deletes the file or the directory with all it holds. */
    public final void deleteTree(BookFile2 file) {
        try {
            system.deleteRecursively(file.path, false);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public final void createDirectories(BookFile2 dir) {
        try {
            system.createDirectories(dir.path, false);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The metadata of the file, or null when there is none. */
    public final BookInfo3 readInfo(BookFile2 file) {
        try {
            okio.FileMetadata meta = system.metadataOrNull(file.path);
            return meta == null ? null : new BookInfo3(meta.getSize(), meta.getLastModifiedAtMillis());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public final void delete(BookFile2 file) {
        try {
            system.delete(file.path, false);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The entries of the directory, or null when it cannot be listed. */
    public static List<BookFile2> listOrNull(BookFile2 dir, boolean recursive) {
        List<okio.Path> paths = okio.FileSystem.SYSTEM.listOrNull(dir.path);
        if (paths == null) {
            return null;
        }
        List<BookFile2> result = new ArrayList<>();
        for (okio.Path path : paths) {
            result.add(new BookFile2(path));
        }
        return result;
    }
}
