package unnamed;

import java.util.Map;
import java.util.Set;

/** Entry values by key, and the values that are on (SuspendWorker kind 16 writes the keys whose value is on). */
public final class Matcher2 {
    public final Map values;
    public final Set enabled;

    public Matcher2(Map values, Set enabled) {
        this.values = values;
        this.enabled = enabled;
    }
}
