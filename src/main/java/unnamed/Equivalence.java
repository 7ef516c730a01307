package unnamed;

/**
 * Decides whether two objects count as the same under some rule.
 */
public interface Equivalence {
    boolean matches(Object first, Object second);
}
