// Stand-in: okio's FileSystem under its renamed name; hands on to okio.FileSystem.
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public abstract class FileSystem extends FileStore {
    /** The system's file system (okio's FileSystem.SYSTEM). */
    public static final okio.FileSystem SYSTEM = okio.FileSystem.SYSTEM;

    protected FileSystem(okio.FileSystem system) {
        super(system);
    }

    /** The metadata of the file, or null when there is none. */
    public final BookInfo3 readAttributes(BookFile2 file) {
        // An IOException from okio is rethrown here as an UncheckedIOException, while okio's own
        // calls throw the IOException itself; exists and copy do the same.
        try {
            okio.FileMetadata meta = system.metadataOrNull(file.path);
            return meta == null ? null : new BookInfo3(meta.getSize(), meta.getLastModifiedAtMillis(), meta.isDirectory(), meta.isRegularFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Makes the file's folder, so the file can be written. */
    public final void addSource(BookFile2 file) {
        BookFile2 parent = file.parent();
        if (parent != null) {
            createDirectories(parent);
        }
    }

    public final boolean exists(BookFile2 file) {
        try {
            return system.exists(file.path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final okio.Sink openSink(BookFile2 file, boolean mustCreate) throws IOException {
        return system.sink(file.path, mustCreate);
    }

    public final okio.Sink openSink(BookFile2 file) throws IOException {
        return openSink(file, false);
    }

    public final void remove(BookFile2 file, boolean mustExist) throws IOException {
        system.delete(file.path, mustExist);
    }

    public final RandomAccessSource openSource(BookFile2 file) throws IOException {
        return new RandomAccessSource(system.openReadOnly(file.path));
    }

    /** Moves source onto target, replacing it (okio's atomicMove). */
    public final void replace(BookFile2 source, BookFile2 target) throws IOException {
        system.atomicMove(source.path, target.path);
    }

    /** The entries of the directory, or null when it cannot be listed. */
    public static ArrayList listFiles(BookFile2 dir, boolean recursive) {
        // The recursive flag is ignored: listOrNull lists only the directory's direct entries, and
        // always through okio's system file system rather than this instance's system.
        List<BookFile2> files = listOrNull(dir, recursive);
        return files == null ? null : new ArrayList<>(files);
    }

    public final RandomAccessSource openReadOnly(BookFile2 file) throws IOException {
        return openSource(file);
    }

    public final void ensureDirectory(BookFile2 dir) {
        createDirectories(dir);
    }

    public final BookInfo3 getInfo(BookFile2 file) {
        return readAttributes(file);
    }

    /** The entries of the directory, or null when it cannot be listed. */
    public final List<BookFile2> listFiles(BookFile2 dir) {
        return listOrNull(dir, false);
    }

    public final List<BookFile2> list(BookFile2 dir, boolean recursive) {
        return listOrNull(dir, recursive);
    }

    public final okio.Sink sink(BookFile2 file) throws IOException {
        return system.sink(file.path, false);
    }

    public final void atomicMove(BookFile2 source, BookFile2 target) throws IOException {
        replace(source, target);
    }

    public final BookInfo3 metadataOrNull(BookFile2 file) {
        return readAttributes(file);
    }

    public final void delete(BookFile2 file, boolean mustExist) throws IOException {
        remove(file, mustExist);
    }

    public final okio.Sink sink(BookFile2 file, boolean mustCreate) throws IOException {
        return openSink(file, mustCreate);
    }

    public final void copy(BookFile2 source, BookFile2 target) {
        try {
            system.copy(source.path, target.path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
