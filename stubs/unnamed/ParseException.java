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

    /** malformed with the failure that caused it (null: none), the form the Ogg extractor calls. */
    public static ParseException malformed(Throwable cause, String message) {
        ParseException exception = malformed(message);
        if (cause != null) {
            exception.initCause(cause);
        }
        return exception;
    }
}
