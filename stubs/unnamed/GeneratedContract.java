// Stand-in: the marker interface of the library's generated classes.
package unnamed;

public interface GeneratedContract {
}
