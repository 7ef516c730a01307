// Stand-in: the library's placeholder base (nothing is called on it).
package unnamed;

public abstract class PlaceholderBase {
}
