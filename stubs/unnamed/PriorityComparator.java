// Stand-in: the comparator of grpc's ServiceProviders.loadAll: providers by the filter's priority.
package unnamed;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    private final ServiceFilter filter;

    public PriorityComparator(ServiceFilter filter, byte kind) {
        this.filter = filter;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(filter.priority(a), filter.priority(b));
    }
}
