package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaters extends BaseHandler {
    // The fields of AggregateState are looked up by name
    public static final AtomicReferenceFieldUpdater refUpdater = AtomicReferenceFieldUpdater.newUpdater(AggregateState.class, Set.class,
            "I");
    public static final AtomicIntegerFieldUpdater intUpdater = AtomicIntegerFieldUpdater.newUpdater(AggregateState.class, "J");
}
