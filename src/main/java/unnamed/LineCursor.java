package unnamed;

/**
 * A place in a Grid's text (kind 4, its lines): the line, the column in it (-1 before its first
 * character) and the offset in the whole text. advance moves on by characters, onto the next lines
 * as needed; past the end there is no place (null).
 */
public final class LineCursor {
    public final Grid source;
    public final int line;
    public final int column;
    public final int offset;

    public LineCursor(Grid source, int line, int column, int offset) {
        this.source = source;
        this.line = line;
        this.column = column;
        this.offset = offset;
    }

    public LineCursor advance(int count) {
        int currentLine = line;
        int currentColumn = column + count;
        int currentOffset = offset + count;
        CharSequence text = source.getLine(currentLine);
        while (text != null && currentColumn > text.length()) {
            currentColumn -= text.length() + 1;
            currentLine++;
            text = source.getLine(currentLine);
        }
        return text == null ? null : new LineCursor(source, currentLine, currentColumn, currentOffset);
    }
}
