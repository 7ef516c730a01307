// Stand-in: the marker interface of cache and list keys.
package unnamed;

public interface Key {
}
