package unnamed;

/** Stand-in: ExoPlayer's ParserException under its renamed name (malformed makes the one for bad content). */
public class ParseException extends java.io.IOException {
    public final boolean contentIsMalformed;

    public ParseException(String message, boolean contentIsMalformed) {
        super(message);
        this.contentIsMalformed = contentIsMalformed;
    }

    public static ParseException malformed(String message) {
        return new ParseException(message, true);
    }
}
