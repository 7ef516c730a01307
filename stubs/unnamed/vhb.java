// Stand-in: Play services' renamed ImmutableList, as RouteDiscoveryConfig hands it to MediaRouter2's
// RouteDiscoveryPreference as its list of route features; e is the empty list.
package unnamed;

import java.util.AbstractList;

public class vhb<E> extends AbstractList<E> {
    public static final vhb e = new vhb<>(new Object[0]);

    private final Object[] items;

    public vhb(Object[] items) {
        this.items = items.clone();
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
