package unnamed;

import java.util.Comparator;

/**
 * The orders of the bookmarks popup's three lists (ColorPalettes.renderBookmarks): the even kinds
 * put the newest first (marksByDate on), the odd kinds follow the book. Kinds 5/6: bookmark
 * records (Bookmark2), 7/8: page entries (SearchableItem), 9/10: annotations (BookItem).
 */
public final class SortComparator implements Comparator<Object> {
    private final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 5:
                return Float.compare(((Bookmark2) a).getPosition(), ((Bookmark2) b).getPosition());
            case 6:
                return Long.compare(((Bookmark2) b).getCreated(), ((Bookmark2) a).getCreated());
            case 7:
                return Float.compare(((SearchableItem) a).position, ((SearchableItem) b).position);
            case 8:
                return Long.compare(((SearchableItem) b).time, ((SearchableItem) a).time);
            case 9:
                return Integer.compare(((BookItem) a).index, ((BookItem) b).index);
            default:
                return Long.compare(((BookItem) b).created, ((BookItem) a).created);
        }
    }
}
