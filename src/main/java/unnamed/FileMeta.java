package unnamed;

import java.util.List;

/**
 * One listed folder of a storage walk: its sub-folders (document URIs, walked next), the files whose
 * entry changed since the last scan (FileEntry), and the paths of the unchanged files (stats).
 */
public final class FileMeta {
    public final List children;
    public final List files;
    public final List stats;
    /** A folder listing that a ".nomedia" file hid: no sub-folders or books are given. */
    public final boolean skipped;

    public FileMeta(List children, List files, List stats) {
        this.children = children;
        this.files = files;
        this.stats = stats;
        this.skipped = false;
    }

    /** A folder's sub-folders and books, as SuspendTask2 lists them (no stats). */
    public FileMeta(List children, List files, boolean skipped) {
        this.children = children;
        this.files = files;
        this.stats = EmptyList.INSTANCE;
        this.skipped = skipped;
    }
}
