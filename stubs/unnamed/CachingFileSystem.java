package unnamed;

/** Stand-in: okio's system FileSystem under its renamed name; hands on to okio.FileSystem.SYSTEM. */
public final class CachingFileSystem {
    public static final CachingFileSystem INSTANCE = new CachingFileSystem();
    public final okio.FileSystem system = okio.FileSystem.SYSTEM;
}
