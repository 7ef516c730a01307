// Stand-in: Play services' renamed ImmutableSet (the route categories RouteDiscoveryConfig reads as lgb.b).
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;

public class ggb<E> extends AbstractSet<E> {
    private final LinkedHashSet<E> items;

    @SafeVarargs
    public ggb(E... items) {
        this.items = new LinkedHashSet<>(Arrays.asList(items));
    }

    @Override
    public Iterator<E> iterator() {
        return java.util.Collections.unmodifiableSet(items).iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
