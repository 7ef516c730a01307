package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The file behind each content:// book path an intent gave, once it was resolved. */
public final class PathCache {
    private static final ConcurrentHashMap<String, String> PATHS = new ConcurrentHashMap<>();

    private PathCache() {
    }

    public static void put(String contentPath, String filePath) {
        PATHS.put(contentPath, filePath);
    }

    public static String get(String contentPath) {
        return PATHS.get(contentPath);
    }
}
