package unnamed;

import java.util.List;
import java.util.Map;

/** A folder's listing for the file browser grid: its entries and, by folder path, the children of each folder entry. */
public final class FolderListing {
    public final List entries;
    public final Map children;

    public FolderListing(List entries, Map children) {
        this.entries = entries;
        this.children = children;
    }
}
