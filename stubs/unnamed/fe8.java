// Stand-in: the base of the library's providers (nothing is called on it).
package unnamed;

public abstract class fe8 {
}
