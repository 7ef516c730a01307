package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in: Glance's GlanceModifier (renamed in the app): an immutable chain of elements of a widget
 * node, folded from the outside in.
 */
public interface SemanticsConfig {
    SemanticsConfig EMPTY = new Chain(null, null);

    /** foldIn: the operation over the elements from the outside in. */
    default Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    /** Whether any element meets the predicate. */
    default boolean any(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    default SemanticsConfig then(SemanticsConfig other) {
        if (other == null || other == EMPTY) return this;
        if (this == EMPTY) return other;
        return new Chain(this, other);
    }

    /** Two chains joined; with no parts it is the empty modifier. */
    final class Chain implements SemanticsConfig {
        final SemanticsConfig outer;
        final SemanticsConfig inner;

        Chain(SemanticsConfig outer, SemanticsConfig inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public Object foldIn(Object initial, Function2 operation) {
            if (outer == null) return initial;
            return inner.foldIn(outer.foldIn(initial, operation), operation);
        }

        @Override
        public boolean any(Function1 predicate) {
            return outer != null && (outer.any(predicate) || inner.any(predicate));
        }
    }
}
