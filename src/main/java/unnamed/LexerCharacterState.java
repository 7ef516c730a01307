/*
 * A Character-kind Token whose text is kept in its own CharScanner; reset marks start and end as
 * -1 and empties the scanner, and toString returns the scanner's text.
 */
package unnamed;

public class LexerCharacterState extends Token {
    public final CharScanner scanner;

    public LexerCharacterState() {
        super(TokenKind.Character);
        this.scanner = new CharScanner((byte) 22);
    }

    @Override
    public final void reset() {
        this.start = -1;
        this.end = -1;
        this.scanner.clear();
    }

    @Override
    public String toString() {
        return this.scanner.toText();
    }
}
