// Stand-in: a metric of the metrics registry (Grid kind 0) under the project's renamed name: its
// index, name and label keys.
package unnamed;

import java.util.List;

public final class Metric {
    public final int index;
    public final String name;
    public final List<?> requiredLabels;
    public final List<?> optionalLabels;

    public Metric(int index, String name, List<?> requiredLabels, List<?> optionalLabels) {
        this.index = index;
        this.name = name;
        this.requiredLabels = requiredLabels;
        this.optionalLabels = optionalLabels;
    }
}
