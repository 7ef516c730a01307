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

    @Override
    public String toString() {
        return "Token(text=" + text + ", range=" + range + ")";
    }
}
