// Stand-in: the set of state objects a snapshot flow subscription watches (Compose runtime).
package unnamed;

import java.util.HashSet;

public final class WatchSet extends HashSet<Object> {
}
