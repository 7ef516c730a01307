package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The folders hidden from media scanners by a ".nomedia" marker, kept in the settings file one per
 * line in the order they were hidden.
 */
public final class MediaFolders {
    public static final FileSystem fileSystem = SystemFileSystem.INSTANCE;
    static final String KEY = "skip_nomedia_folders";

    private MediaFolders() {
    }

    public static List<String> hiddenPaths() {
        String joined = Prefs.sp.getString(KEY, "");
        return joined.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(joined.split("\n")));
    }

    public static void saveHiddenPaths(List<String> paths) {
        Prefs.sp.edit().putString(KEY, String.join("\n", paths)).apply();
    }

    /** Whether a ".nomedia" marker lies in the folder (a document folder's through the document storage). */
    public static boolean isNoMediaPath(String path) {
        return JsonStore.storage.isEmpty(path) ? JsonStore.storage.isRemoved(path) : fileSystem.exists(BookFile2.of(path).resolve(".nomedia"));
    }

    /** Shows the folder again: drops its marker (file folders only) and every entry of the path. */
    public static void unhide(String path) throws IOException {
        if (!AppDirs.archives.isZipPath(path)) {
            fileSystem.remove(BookFile2.of(path).resolve(".nomedia"), false);
        }
        List<String> hidden = hiddenPaths();
        hidden.removeIf(path::equals);
        saveHiddenPaths(hidden);
    }
}
