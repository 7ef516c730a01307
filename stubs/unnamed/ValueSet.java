// Stand-in: Compose runtime's per-scope read record (the values a scope read and the token of the pass
// that read them), under the project's renamed name.
package unnamed;

import java.util.HashMap;

public final class ValueSet {
    private final HashMap<Object, Integer> tokens = new HashMap<>();

    /** Records that value was read in the pass of token; the previous token, -1 when it is new. */
    public int put(Object value, int token) {
        Integer previous = tokens.put(value, token);
        return previous == null ? -1 : previous;
    }

    public boolean contains(Object value) {
        return tokens.containsKey(value);
    }
}
