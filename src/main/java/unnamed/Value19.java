package unnamed;

/** The layout of a selectable text (Compose's TextLayoutResult as a tap reads it): its lines and its words. */
public final class Value19 {
    public final String text;
    public final TextLineLayout paragraph;

    public Value19(String text, TextLineLayout paragraph) {
        this.text = text;
        this.paragraph = paragraph;
    }

    /** The word around offset, start in the high and end in the low 32 bits. */
    public long wordBoundary(int offset) {
        long start = TextBoundaries.boundaryStart(text, offset);
        long end = TextBoundaries.boundaryEnd(text, offset);
        return start << 32 | end & 0xFFFFFFFFL;
    }
}
