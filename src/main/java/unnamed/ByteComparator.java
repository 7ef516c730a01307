package unnamed;

import java.util.Comparator;

/** The app's comparators, chosen by kind. */
public final class ByteComparator implements Comparator<Object> {
    public final byte kind;

    public ByteComparator(byte kind) {
        this.kind = kind;
    }

    public ByteComparator(int kind) {
        this((byte) kind);
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 10:
                // The tags of the metadata groups (DispatchCollector kind 3), by their sort key in any
                // letter case: no file holds this kind, and its key (last name, then first name, for
                // LAST_NAME; the name otherwise) is the order it is given.
                return String.CASE_INSENSITIVE_ORDER.compare(((TagEntry) a).sortKey, ((TagEntry) b).sortKey);
            case 25:
                // The import's device folders (SuspendWorker), by name.
                return ((java.io.File) a).getName().compareTo(((java.io.File) b).getName());
            case 27: {
                // Cached OPDS pages (file, metadata): the least recently written first.
                Long left = ((BookInfo3) ((Pair2) a).second).modifiedAt;
                Long right = ((BookInfo3) ((Pair2) b).second).modifiedAt;
                return Long.compare(left != null ? left : 0L, right != null ? right : 0L);
            }
            case 18:
                // Word character runs in text order.
                return Integer.compare(((CharRange) a).start, ((CharRange) b).start);
            case 19:
                // The file browser's entries by size (FolderContentsLoader).
                return Long.compare(((FileEntry2) a).size, ((FileEntry2) b).size);
            case 20:
                // ... by the time they were last changed.
                return Long.compare(((FileEntry2) a).modified, ((FileEntry2) b).modified);
            case 21:
                // ... by name, in any letter case.
                return String.CASE_INSENSITIVE_ORDER.compare(((FileEntry2) a).name, ((FileEntry2) b).name);
            default:
                throw new IllegalStateException("no comparator of kind " + kind);
        }
    }
}
