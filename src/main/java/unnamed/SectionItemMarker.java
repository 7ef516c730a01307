package unnamed;

/**
 * The sectioned list's item helpers: kind 3 is the default key of an item (the item itself); kinds 1
 * and 2 mark the content type of a section header and of an ad slot (an instance per kind, equal by kind).
 */
public final class SectionItemMarker implements Callback1 {
    private final byte kind;

    public SectionItemMarker(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SectionItemMarker && ((SectionItemMarker) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
