package unnamed;

/** The style of one character of an edited quote: bold, italic, underline, strikethrough, and its size. */
public final class CharStyle implements StyleHolder {
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    public final boolean strikethrough;
    public final int size;

    public CharStyle(boolean bold, boolean italic, boolean underline, boolean strikethrough, int size) {
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strikethrough = strikethrough;
        this.size = size;
    }

    /** A copy with the given values; each set bit of mask (1 bold ... 16 size) keeps style's own value. */
    public static CharStyle copy(CharStyle style, boolean bold, boolean italic, boolean underline, boolean strikethrough, int size, int mask) {
        return new CharStyle((mask & 1) != 0 ? style.bold : bold, (mask & 2) != 0 ? style.italic : italic,
                (mask & 4) != 0 ? style.underline : underline, (mask & 8) != 0 ? style.strikethrough : strikethrough,
                (mask & 16) != 0 ? style.size : size);
    }
}
