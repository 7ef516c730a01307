package unnamed;

/** A piece of text and the range of the paragraph it was cut from. */
public class Token {
    public final String text;
    public final kotlin.ranges.IntRange range;

    public Token(String text, kotlin.ranges.IntRange range) {
        this.text = text;
        this.range = range;
    }

    protected Token() {
        this(null, null);
    }

    // The HTML tokenizer's token (jsoup's Token) under the same name: its kind and source range.
    public Object type;
    public int start = -1;
    public int end = -1;

    protected Token(Object type) {
        this(null, null);
        this.type = type;
    }

    public void reset() {
        start = -1;
        end = -1;
    }

    @Override
    public String toString() {
        return "Token(text=" + text + ", range=" + range + ")";
    }
}
