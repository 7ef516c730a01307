/*
 * Static shared holders: a volatile instance, a mutex, an index registry, an insertion-ordered
 * pending set and a list.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class SharedState {
    public static volatile SharedInstance sharedInstance;

    public static final Mutex guard = new Mutex((byte) 8);
    public static final IndexHolder registry = new IndexHolder(0);
    public static final LinkedHashSet pending = new LinkedHashSet();
    public static List items;
}
