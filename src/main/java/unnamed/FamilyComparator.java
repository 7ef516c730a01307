package unnamed;

import java.util.Comparator;

/** The order of the font families FontRegistry lists: by name, ignoring case. */
public final class FamilyComparator implements Comparator {
    private final byte kind;

    public FamilyComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return String.CASE_INSENSITIVE_ORDER.compare(((FontInfo) a).name, ((FontInfo) b).name);
    }
}
