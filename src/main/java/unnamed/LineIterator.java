/*
 * Lazily splits a CharSequence into lines at \n, \r or \r\n and drops the separators. hasNext
 * scans ahead once and caches the line end (state 1), next returns that line and moves position
 * past the separator (state 0), and state 2 marks the end. Text after the last separator forms a
 * final line, so "a\n" yields "a" and then "", and an empty input yields one "".
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
    public final CharSequence input;
    public byte state;
    public int position;
    public int lineEnd;
    public int nextStart;

    public LineIterator(CharSequence charSequence) {
        charSequence.getClass();
        this.input = charSequence;
    }

    @Override
    public final boolean hasNext() {
        // length of the line separator found; -1 once the last line has been reached
        int separatorLength = 2;
        if (this.state != 0) {
            return this.state == 1;
        }
        // A negative nextStart means the previous line reached the end of the input.
        if (this.nextStart < 0) {
            this.state = 2;
            return false;
        }
        int length = this.input.length();
        CharSequence charSequence = this.input;
        int index = this.position;
        int length2 = charSequence.length();
        while (true) {
            if (index >= length2) {
                separatorLength = -1;
                break;
            }
            char c = charSequence.charAt(index);
            if (c != '\n' && c != '\r') {
                index++;
                continue;
            }
            int next;
            // For "a\r\nb", index 1 is '\r' followed by '\n', so the length stays 2; a lone '\r'
            // or '\n' sets it to 1.
            if (c != '\r' || (next = index + 1) >= charSequence.length() || charSequence.charAt(next) != '\n') {
                separatorLength = 1;
            }
            length = index;
            break;
        }
        this.state = 1;
        // nextStart holds the separator length until next adds it to lineEnd to find where the
        // following line starts.
        this.nextStart = separatorLength;
        this.lineEnd = length;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int end = this.lineEnd;
            int start = this.position;
            this.position = this.nextStart + end;
            return this.input.subSequence(start, end).toString();
        }
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
