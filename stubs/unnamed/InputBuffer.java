// Stand-in: a lexer's input under its renamed name, as InjectingInputBuffer reads and wraps it: chars read
// and peeked ahead, the position (line, column, offset) and the token being recorded (startToken,
// appendChar/appendText, flushToken, finishToken, finish). The defaults read through read().
package unnamed;

public interface InputBuffer {
    int getLine();

    int getColumn();

    int getOffset();

    RecordingState getState();

    void startToken();

    void flushToken();

    void finishToken();

    CharSequence finish();

    CharSequence slice(int start, int end);

    void appendText(CharSequence text);

    void appendChar(char c);

    /** The char i places ahead, or -1 past the end. */
    int peek(int i);

    /** The next char, or -1 at the end. */
    int read();

    void skipWhitespace();

    void skipChar();

    void skipChars(int count);

    /** The next char; the end of the input fails. */
    default char readChar() {
        int c = read();
        if (c < 0) {
            Errors.fail("Unexpected end of stream");
        }
        return (char) c;
    }

    default void expectChar(char c) {
        char found = readChar();
        if (found != c) {
            Errors.fail("Expected '" + c + "' but found '" + found + "'");
        }
    }

    default void expectString(String s) {
        for (int i = 0; i < s.length(); i++) {
            expectChar(s.charAt(i));
        }
    }
}
