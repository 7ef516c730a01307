// Stand-in: jsoup's Attributes under the project's renamed name (see HtmlTokens.java for the attribute and its iterator).
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/** Attributes in insertion order: keys and values side by side. */
public class TagAttributes implements Iterable<TagAttribute> {
    String[] keys = new String[0];
    Object[] values = new Object[0];

    int indexOfKey(String key) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    boolean hasKey(String key) {
        return indexOfKey(key) != -1;
    }

    void putValue(Object value, String key) {
        int i = indexOfKey(key);
        if (i == -1) {
            keys = Arrays.copyOf(keys, keys.length + 1);
            values = Arrays.copyOf(values, values.length + 1);
            i = keys.length - 1;
            keys[i] = key;
        }
        values[i] = value;
    }

    void put(String key, String value) {
        putValue(value, key);
    }

    @Override
    public Iterator<TagAttribute> iterator() {
        return new TagAttributesIterator(this);
    }
}
