package unnamed;

/** Stand-in: okio's FileSystem.SYSTEM.openReadOnly under a renamed name (b0): a handle of the file opened for reading. */
public final class i30 {
    private i30() {
    }

    public static Object b0(okio.Path path) throws java.io.IOException {
        return new qj1(android.os.ParcelFileDescriptor.open(path.toFile(), android.os.ParcelFileDescriptor.MODE_READ_ONLY));
    }
}
