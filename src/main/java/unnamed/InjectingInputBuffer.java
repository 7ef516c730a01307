/*
 * Characters read from injected fragments are copied into the delegate's token recording with
 * appendChar while recording is active, so tokens stay complete. Position queries (line, column,
 * offset, slice) report against the top fragment while any fragment is stacked, and against the
 * delegate otherwise. Lookahead through peek reaches across fragment boundaries down to the
 * delegate without consuming anything.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An InputBuffer proxy that keeps a stack of injected text fragments.
 * Any newly injected fragment sits on top of the current one, and reading
 * commands read from it. Once exhausted, the fragment is popped and reading
 * continues from the fragment below, and finally from the delegate buffer.
 *
 * <p>Token-related methods are sent directly to the delegate buffer.
 */
public final class InjectingInputBuffer implements InputBuffer {
    /**
     * Underlying buffer. It receives every token call, and every read once the stack is empty.
     */
    public final InputBuffer delegate;
    /**
     * Stack of fragments with the top at the end of the list. Each entry keeps its own read
     * position.
     */
    public final ArrayList<InjectedText> injections;

    public InjectingInputBuffer(InputBuffer delegate) {
        delegate.getClass();
        this.delegate = delegate;
        this.injections = new ArrayList();
    }

    /**
     * Any token being recorded is closed before the push, so one token never spans delegate text
     * and fragment text. The new fragment is consumed before anything already stacked.
     */
    public void inject(CharSequence text, String desc) {
        desc.getClass();
        text.getClass();
        boolean start = this.delegate.getState() == RecordingState.ACTIVE;
        if (start) {
            this.delegate.flushToken();
            this.delegate.finishToken();
        }
        this.injections.add(new InjectedText(text, desc));
    }

    @Override
    public int getLine() {
        int line = -1;
        if (this.injections.isEmpty()) {
            line = this.delegate.getLine();
        } else {
            line = 1;
        }
        return line;
    }

    @Override
    public RecordingState getState() {
        return this.delegate.getState();
    }

    @Override
    public void startToken() {
        this.delegate.startToken();
    }

    @Override
    public void flushToken() {
        this.delegate.flushToken();
    }

    @Override
    public void finishToken() {
        this.delegate.finishToken();
    }

    @Override
    public CharSequence slice(int i, int i2) {
        // While a fragment is stacked, the indices are relative to the top fragment's text, not to
        // the delegate's input.
        InjectedText top = (InjectedText) CollectionUtils.lastOrNull(this.injections);
        if (top != null) {
            CharSequence text = top.text;
            if (text != null) {
                CharSequence sub = text.subSequence(i, i2);
                if (sub != null) {
                    return sub;
                }
            }
        }
        return this.delegate.slice(i, i2);
    }

    @Override
    public void appendText(CharSequence charSequence) {
        charSequence.getClass();
        this.delegate.appendText(charSequence);
    }

    @Override
    public int peek(int i) {
        InjectedText top = (InjectedText) CollectionUtils.lastOrNull(this.injections);
        if (top == null) {
            return this.delegate.peek(i);
        }
        CharSequence charSequence = top.text;
        // Lookahead can cross fragments. Example: the top is "ab" at position 1 and peek(2) is
        // called. 1+2 is not below 2, so i2 = 2-(2-1) = 1. A fragment "xyz" at position 0 below it
        // then yields 'y'. If every fragment is too short, the rest of the offset goes to the
        // delegate.
        if (top.position + i < charSequence.length()) {
            return charSequence.charAt(top.position + i);
        }
        int i2 = i - (charSequence.length() - top.position);
        // Walk down the stack of fragments below the top one
        for (int s = this.injections.size() - 2; s >= 0; s--) {
            InjectedText below = this.injections.get(s);
            if (i2 < below.text.length() - below.position) {
                return below.text.charAt(below.position + i2);
            }
            i2 -= below.text.length() - below.position;
        }
        return this.delegate.peek(i2);
    }

    @Override
    public int read() {
        InjectedText top = (InjectedText) CollectionUtils.lastOrNull(this.injections);
        if (top == null) {
            return this.delegate.read();
        }
        CharSequence charSequence = top.text;
        int i = top.position;
        // An already exhausted fragment, such as one injected empty, is popped and the read is
        // retried on the next one down.
        if (i >= charSequence.length()) {
            this.injections.remove(this.injections.size() - 1);
            return read();
        }
        char charAt = charSequence.charAt(i);
        // Fragment characters bypass the delegate's own reading, so they are appended to its
        // recording explicitly.
        if (this.getState() == RecordingState.ACTIVE && charAt >= 0) {
            this.appendChar(charAt);
        }
        // A fragment is popped right after its last character is read, so a stacked fragment
        // normally still has unread characters.
        if (i + 1 < charSequence.length()) {
            top.position = i + 1;
        } else {
            this.injections.remove(this.injections.size() - 1);
        }
        return charAt;
    }

    @Override
    public void skipWhitespace() {
        InjectedText top = (InjectedText) CollectionUtils.lastOrNull(this.injections);
        if (top == null) {
            this.delegate.skipWhitespace();
            return;
        }
        CharSequence charSequence = top.text;
        int i = top.position;
        int length = charSequence.length();
        // Leaves the position on the first non-whitespace character of the top fragment.
        for (; i < length; i++) {
            if (!CoreUtils.isWhitespace(charSequence.charAt(i))) {
                top.position = i;
                return;
            }
        }
        // The fragment holds only whitespace: drop it and continue below
        this.injections.remove(this.injections.size() - 1);
        // Recursing continues into the next fragment or the delegate, so whitespace across a
        // boundary is skipped as one run.
        skipWhitespace();
    }

    @Override
    public void appendChar(char c) {
        this.delegate.appendChar(c);
    }

    @Override
    public CharSequence finish() {
        return this.delegate.finish();
    }

    @Override
    public int getColumn() {
        InjectedText top = (InjectedText) CollectionUtils.lastOrNull(this.injections);
        int column = 0;
        if (top != null) {
            // Columns are 1-based: position 0 of the top fragment reports column 1.
            column = top.position + 1;
        } else {
            column = this.delegate.getColumn();
        }
        return column;
    }

    @Override
    public int getOffset() {
        InjectedText top = (InjectedText) CollectionUtils.lastOrNull(this.injections);
        if (top != null) {
            // This is the position inside the top fragment, not an offset into the delegate's
            // input.
            return top.position;
        }
        return this.delegate.getOffset();
    }

    @Override
    public void expectChar(char c) {
        // With nothing stacked the delegate's own implementation is used. Otherwise the interface
        // default is invoked on this wrapper.
        if (this.injections.isEmpty()) {
            this.delegate.expectChar(c);
            return;
        }
        InputBuffer.super.expectChar(c);
    }

    @Override
    public void skipChar() {
        readChar();
    }

    @Override
    public void expectString(String s) {
        if (this.injections.isEmpty()) {
            this.delegate.expectString(s);
            return;
        }
        InputBuffer.super.expectString(s);
    }

    @Override
    public void skipChars(int count) {
        // Each character goes through read, so fragments are popped as they empty. A negative
        // result means the input ended early and raises an error.
        for (int n = 0; n < count; n++) {
            if (read() < 0) {
                Errors.fail("Unexpected end of stream");
                break;
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("InjectingInputBuffer(");
        // Lists the fragments from top to bottom, each with its description and only its unread
        // remainder, followed by the delegate.
        for (InjectedText injection : (List<InjectedText>) CollectionUtils.reversed(this.injections)) {
            builder.append('&');
            builder.append(injection.description);
            builder.append("; - [");
            CharSequence text = injection.text;
            builder.append(text, injection.position, text.length());
            builder.append("], ");
        }
        return builder.append("base = " + this.delegate).append(')').toString();
    }
}
