// Stand-in: an element of a tree (a marker).
package unnamed;

public interface TreeElement {
}
