package unnamed;

/**
 * One style of a Word binary style sheet: its style identifier (1 to 9 are the headings), the style
 * it is based on, and its paragraph and character property groups.
 */
public final class StyleEntry {
    public final short level;
    public final int basedOn;
    public final ByteRange paraProps;
    public final ByteRange charProps;

    public StyleEntry(int level, int basedOn, kotlin.ranges.IntRange paraProps, kotlin.ranges.IntRange charProps) {
        this.level = (short) level;
        this.basedOn = basedOn;
        this.paraProps = paraProps == null ? null : new ByteRange(paraProps.getFirst(), paraProps.getLast());
        this.charProps = charProps == null ? null : new ByteRange(charProps.getFirst(), charProps.getLast());
    }
}
