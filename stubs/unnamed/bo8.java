// Stand-in: the library's adapter base (nothing is called on it).
package unnamed;

public abstract class bo8 {
}
