package unnamed;

/**
 * Represents the end-of-file token.
 *
 * @see TokenType#EOF
 */
public final class EofToken extends Token {

    public EofToken() {
        super(TokenType.EOF);
    }

    /**
     * Concatenating token strings adds nothing for the end-of-file marker.
     */
    @Override
    public final String toString() {
        return "";
    }
}
