/*
 * Tree element that exposes its child elements as an array.
 */
package unnamed;

public interface TreeNode extends TreeElement {
    TreeElement[] children();
}
