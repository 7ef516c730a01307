/*
 * Resolves a string key to a further resolver, so lookups can chain; a failure raises
 * ResolverException.
 */
package unnamed;

public interface StringResolver {
    StringResolver resolve(String key) throws ResolverException;
}
