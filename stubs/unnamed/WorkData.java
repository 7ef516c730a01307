// Stand-in: WorkManager's Data (a work's input, output or progress values) under the project's renamed name.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class WorkData {
    public static final WorkData EMPTY = new WorkData(Collections.emptyMap());
    public final Map values;

    public WorkData(Map values) {
        this.values = values;
    }
}
