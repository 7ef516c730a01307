// Stand-in: a read-only set that shows another set (the library's set view base).
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class ki8 extends AbstractSet<Object> {
    public final Set<Object> delegate;

    @SuppressWarnings("unchecked")
    public ki8(Set<?> set) {
        this.delegate = (Set<Object>) set;
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.unmodifiableSet(delegate).iterator();
    }

    @Override
    public int size() {
        return delegate.size();
    }

    /** Hands the action (a Callback1 called with the listener) to every listener of the set, in its order. */
    public final void B1(Object action) {
        for (Object listener : delegate) {
            ((Callback1) action).invoke(listener);
        }
    }
}
