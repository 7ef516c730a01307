package unnamed;

/** Stand-in: okio's system FileSystem under its renamed name; hands on to okio.FileSystem.SYSTEM. */
public final class CachingFileSystem {
    public static final CachingFileSystem INSTANCE = new CachingFileSystem();
    public final okio.FileSystem system = okio.FileSystem.SYSTEM;

    /** Size and modification time of the file, or null when it does not exist. */
    public final BookInfo3 readAttributes(BookFile2 file) {
        okio.FileMetadata meta;
        try {
            meta = system.metadataOrNull(file.path);
        } catch (java.io.IOException e) {
            return null;
        }
        return meta == null ? null : new BookInfo3(meta.getSize(), meta.getLastModifiedAtMillis());
    }

    /** The file opened for reading at any offset. */
    public final RandomAccessSource openSource(BookFile2 file) throws java.io.IOException {
        return new RandomAccessSource(system.openReadOnly(file.path));
    }

    /** Runs action on the open document of archive, handed over as the file of its descriptor. */
    public static Object useArchive(ArchiveHandle archive, String displayName, Callback1 action) {
        return action.invoke(archive.file());
    }
}
