package unnamed;

/** A piece of a text: where it starts, its text (null when not yet read) and its number (null when not counted). */
public final class Segment {
    public final int start;
    public final String text;
    public final Integer index;

    public Segment(int start, String text, Integer index) {
        this.start = start;
        this.text = text;
        this.index = index;
    }
}
