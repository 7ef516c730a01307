/*
 * Every copy made by replace is again a RedNode, so isRed and nodeColor (1) hold for it. The size
 * is computed on each call from both subtrees plus this node.
 */
package unnamed;

/** A red node of the persistent red-black tree (see RedBlackNode); its copies stay red. */
public class RedNode extends RedBlackNode {
    public RedNode(Object key, Object value, ImmutableTreeNode left, ImmutableTreeNode right) {
        super(key, value, left, right);
    }

    @Override
    public final boolean isRed() {
        return true;
    }

    @Override
    public final int nodeColor() {
        return 1;
    }

    @Override
    public final RedBlackNode replace(Object key1, Object value1, ImmutableTreeNode left1, ImmutableTreeNode right1) {
        // A null argument keeps this node's own key, value or child, so replace can't set any of
        // them to null.
        return new RedNode(key1 == null ? key : key1, value1 == null ? value : value1, left1 == null ? left : left1,
                right1 == null ? right : right1);
    }

    @Override
    public final int size() {
        return left.size() + 1 + right.size();
    }
}
