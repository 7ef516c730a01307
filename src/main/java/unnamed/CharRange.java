package unnamed;

/** A run of characters with the style and the property bytes (propStart to propEnd) that format it. */
public final class CharRange {
    public final int start;
    public final int end;
    public final int styleIndex;
    public final int propStart;
    public final int propEnd;

    public CharRange(int start, int end, int styleIndex, int propStart, int propEnd) {
        this.start = start;
        this.end = end;
        this.styleIndex = styleIndex;
        this.propStart = propStart;
        this.propEnd = propEnd;
    }
}
