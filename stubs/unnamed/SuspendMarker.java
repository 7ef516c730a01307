// Stand-in: a renamed kotlin.collections.EmptySet (the shared immutable empty set, under several
// field names), which also holds kotlin's COROUTINE_SUSPENDED marker.
package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class SuspendMarker extends AbstractSet<Object> implements Serializable {
    public static final SuspendMarker INSTANCE = new SuspendMarker();
    public static final SuspendMarker NONE = INSTANCE;
    public static final SuspendMarker a = INSTANCE;
    public static final SuspendMarker empty = INSTANCE;
    public static final SuspendMarker VALUE = INSTANCE;
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
