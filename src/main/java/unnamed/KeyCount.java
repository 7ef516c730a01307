/*
 * Pairs a string key with an integer count.
 */
package unnamed;

public final class KeyCount extends ComposeUtils {
    public final String key;
    public final int count;

    public KeyCount(String key, int count) {
        this.key = key;
        this.count = count;
    }
}
