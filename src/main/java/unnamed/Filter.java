package unnamed;

/** A predicate over values. */
public interface Filter {
    boolean test(Object value);
}
