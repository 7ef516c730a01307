// Stand-in: okio's FileSystem under its renamed name (a is the system's), forwarding to okio.
package unnamed;

public class r42 extends okio.ForwardingFileSystem {
    public static final r42 a = new r42(okio.FileSystem.SYSTEM);

    public r42(okio.FileSystem delegate) {
        super(delegate);
    }

    /** sink(file, mustCreate). */
    public vn6 Z(BookFile2 file, boolean mustCreate) throws java.io.IOException {
        return new vn6.Of(sink(file.path, mustCreate));
    }

    /** exists(path). */
    public boolean T(okio.Path path) throws java.io.IOException {
        return exists(path);
    }

    /** delete(path, mustExist). */
    public void G(okio.Path path, boolean mustExist) throws java.io.IOException {
        delete(path, mustExist);
    }
}
