package unnamed;

import java.util.Comparator;

/** Orders (file, metadata) pairs by last modification, oldest first, an unknown time first of all. */
public final class EntryComparator implements Comparator<Object> {
    public final byte kind;

    public EntryComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(modifiedAt(a), modifiedAt(b));
    }

    private static long modifiedAt(Object entry) {
        Long at = ((BookInfo3) ((Pair2) entry).second).modifiedAt;
        return at == null ? Long.MIN_VALUE : at;
    }
}
