package unnamed;

/**
 * Single abstract method mapping any input to a result, so a lambda can implement it.
 */
public interface Mapper {
    Object apply(Object input);
}
