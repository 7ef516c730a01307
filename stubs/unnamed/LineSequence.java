// Stand-in: kotlin's String.lineSequence() under the app's renamed name: the lines of a text, split
// at \r\n, \n or \r (kind: the role it was made with).
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class LineSequence implements Iterable<String> {
    private final String text;
    public final byte kind;

    public LineSequence(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Iterator<String> iterator() {
        return Arrays.asList(text.split("\r\n|\n|\r", -1)).iterator();
    }
}
