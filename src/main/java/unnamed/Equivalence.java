package unnamed;

/**
 * Decides whether two objects count as the same under some rule.
 */
public interface Equivalence {
    boolean matches(Object first, Object second);

    /** The same test under the name TaggedState calls it by. */
    default boolean equivalent(Object first, Object second) {
        return matches(first, second);
    }

    /** A hash that agrees with the test for values that are equal. */
    default int hash(Object value) {
        return value == null ? 0 : value.hashCode();
    }
}
