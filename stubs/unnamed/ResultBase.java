// Stand-in: the base of the library's result providers (nothing is called on it).
package unnamed;

public abstract class ResultBase {
}
