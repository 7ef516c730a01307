/*
 * Walks a CharSequence one char at a time from index 0. position counts the chars already
 * returned, and hasNext rereads the length on every call.
 */
package unnamed;

import kotlin.collections.CharIterator;

public final class CharSequenceIterator extends CharIterator {
    public final CharSequence text;
    public int position;

    public CharSequenceIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public final char nextChar() {
        // Post-increment returns the char at the old position; calling past the end lets charAt
        // throw.
        int index = this.position++;
        return this.text.charAt(index);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.text.length();
    }
}
