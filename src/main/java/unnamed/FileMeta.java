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

    public FileMeta(List children, List files, List stats) {
        this.children = children;
        this.files = files;
        this.stats = stats;
    }
}
