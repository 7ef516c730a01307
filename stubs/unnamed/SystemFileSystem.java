// Stand-in: okio's FileSystem.SYSTEM under its renamed name.
package unnamed;

public final class SystemFileSystem extends FileSystem {
    public static final SystemFileSystem INSTANCE = new SystemFileSystem();

    private SystemFileSystem() {
        super(okio.FileSystem.SYSTEM);
    }
}
