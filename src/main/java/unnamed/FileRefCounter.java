package unnamed;

import java.io.File;
import java.util.HashMap;

/**
 * Counts the open users of local book files (by absolute path), under one lock; a page source
 * drops its reference when its archive closes. Document URIs are not counted.
 */
public final class FileRefCounter {
    public static final okio.FileSystem fileSystem = okio.FileSystem.SYSTEM;
    public static final Mutex lock = new Mutex((byte) 8);
    public static final HashMap counts = new HashMap();

    private FileRefCounter() {
    }

    public static String keyFor(String path) {
        return new File(path).getAbsolutePath();
    }

    public static boolean isTracked(String path) {
        return !path.startsWith("content://");
    }
}
