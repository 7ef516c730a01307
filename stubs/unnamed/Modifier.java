package unnamed;

/**
 * Stand-in for Compose UI's Modifier (renamed in the app; Android's Compose UI is not served):
 * an immutable chain of elements. The stand-in keeps the elements the node tree shows (click
 * handlers, descriptions, sizes, paddings …) and ignores drawing.
 */
public interface Modifier extends mb4, Modifier2, UiModifier {
    /** The empty modifier, under the names the code uses. */
    Modifier b = Empty.EMPTY;
    Modifier INSTANCE = Empty.EMPTY;
    Modifier EMPTY = Empty.EMPTY;
    Modifier Companion = Empty.EMPTY;
    Modifier COMPANION = Empty.EMPTY;
    Modifier start = Empty.EMPTY;

    /** The last element of this chain with the kind, or null (an element of a kind the tree does not show has none). */
    default Element find(String kind) {
        return null;
    }

    default Modifier then(Modifier other) {
        if (other == null || other == b) return this;
        if (this == b) return other;
        return new Chain(this, other);
    }

    default Modifier e(Modifier other) {
        return then(other);
    }

    /** foldIn (named a): the operation over this chain's elements from the outside in. */
    default Object a(Object initial, SuspendFunction2 operation) {
        return operation.invoke(initial, this);
    }

    /** all (named c): whether each element of this chain meets the predicate. */
    default boolean c(Callback1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    /** This chain with one more element. */
    default Modifier with(String kind, Object value) {
        return then(new Element(kind, value));
    }

    final class Empty implements Modifier {
        static final Empty EMPTY = new Empty();

        @Override
        public Element find(String kind) {
            return null;
        }

        @Override
        public Object a(Object initial, SuspendFunction2 operation) {
            return initial;
        }

        @Override
        public boolean c(Callback1 predicate) {
            return true;
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    }

    final class Element implements Modifier {
        public final String kind;
        public final Object value;

        public Element(String kind, Object value) {
            this.kind = kind;
            this.value = value;
        }

        @Override
        public Element find(String k) {
            return kind.equals(k) ? this : null;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Element && ((Element) o).kind.equals(kind) && java.util.Objects.equals(((Element) o).value, value);
        }

        @Override
        public int hashCode() {
            return kind.hashCode() * 31 + java.util.Objects.hashCode(value);
        }
    }

    final class Chain implements Modifier {
        public final Modifier outer;
        public final Modifier inner;

        Chain(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public Element find(String kind) {
            Element e = inner.find(kind);
            return e != null ? e : outer.find(kind);
        }

        @Override
        public Object a(Object initial, SuspendFunction2 operation) {
            return inner.a(outer.a(initial, operation), operation);
        }

        @Override
        public boolean c(Callback1 predicate) {
            return outer.c(predicate) && inner.c(predicate);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Chain && ((Chain) o).outer.equals(outer) && ((Chain) o).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() * 31 + inner.hashCode();
        }
    }
}
