package unnamed;

/** A word of a text (a run of non-space characters) and where it stands in the text. */
public final class TextWord {
    public final String text;
    public final Range range;

    public TextWord(String text, int start) {
        this.text = text;
        this.range = new Range(start, start + text.length());
    }

    /** The word's start (inclusive) and end (exclusive) offsets in the text. */
    public static final class Range {
        public final int start;
        public final int end;

        public Range(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
