// Stand-in: the marker interface of the library's registered components.
package unnamed;

public interface Component {
}
