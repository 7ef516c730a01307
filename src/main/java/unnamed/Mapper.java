package unnamed;

/**
 * Single abstract method mapping any input to nv3, so a lambda can implement it.
 */
public interface Mapper {
    nv3 apply(Object input);
}
