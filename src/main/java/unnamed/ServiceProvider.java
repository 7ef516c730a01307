/*
 * Returns an object for a requested class; implementations decide how it is found.
 */
package unnamed;

public interface ServiceProvider {
    Object provide(Class type);
}
