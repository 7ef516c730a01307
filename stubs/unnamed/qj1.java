package unnamed;

/** Stand-in: a renamed okio file handle over a file descriptor: the open descriptor (a). */
public final class qj1 implements java.io.Closeable {
    public final android.os.ParcelFileDescriptor a;

    public qj1(android.os.ParcelFileDescriptor descriptor) {
        this.a = descriptor;
    }

    @Override
    public void close() throws java.io.IOException {
        a.close();
    }
}
