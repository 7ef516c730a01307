package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The file browser's view of the file system: a folder's entries, and whether a storage root can be read. */
public final class FileLister {
    /** The folder's entries (none when it cannot be listed). */
    public List<FileEntry> listFiles(String path) {
        File[] files = new File(path).listFiles();
        List<FileEntry> entries = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                entries.add(new FileEntry(file.getPath(), file.getName(), file.isDirectory(), file.isDirectory() ? 0L : file.length(), file.lastModified()));
            }
        }
        return entries;
    }

    /** What the paths under the root start with: the root and a separator. */
    public String pathPrefix(String root) {
        return root.endsWith("/") ? root : root + "/";
    }

    public boolean isAccessible(String root) {
        File file = new File(root);
        return file.isDirectory() && file.canRead();
    }
}
