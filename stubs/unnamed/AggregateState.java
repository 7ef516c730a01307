// Stand-in: Guava's AggregateFutureState as FieldUpdaters' field updaters find it under this name: the
// exceptions already seen (I) and the count of inputs still to complete (J).
package unnamed;

import java.util.Set;

public abstract class AggregateState {
    public volatile Set I;
    public volatile int J;
}
