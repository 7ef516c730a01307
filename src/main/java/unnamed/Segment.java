package unnamed;

/**
 * A piece of a text: where it starts and ends, its text (null when not yet read), its number (null when
 * not counted) and whether it is fixed (it ends a line: read-aloud chunks never join it with the next).
 */
public final class Segment {
    public final int start;
    public final int end;
    public final String text;
    public final Integer index;
    public final boolean fixed;

    public Segment(int start, String text, Integer index) {
        this.start = start;
        this.end = text == null ? start : start + text.length();
        this.text = text;
        this.index = index;
        this.fixed = false;
    }

    public Segment(int start, int end, String text, boolean fixed) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.index = null;
        this.fixed = fixed;
    }
}
