/*
 * A red-black node that always reports black and caches its subtree size on the first size() call;
 * after that, setLeft refuses changes so the cached count cannot go stale.
 */
package unnamed;

public final class CachedSizeNode extends RedBlackNode {
    public int cachedSize = -1;


    public CachedSizeNode(Object key, Object value, ImmutableTreeNode leftTree, ImmutableTreeNode rightTree) {
        super(key, value, leftTree, rightTree);
    }

    @Override
    public final boolean isRed() {
        return false;
    }

    @Override
    public final void setLeft(RedBlackNode n) {
        // -1 means no size has been cached yet, so the left child may still change.
        if (this.cachedSize == -1) {
            this.left = n;
        } else {
            Logger2.fail("Can't set left after using size");
        }
    }

    @Override
    public final int size() {
        int size = this.cachedSize;
        if (size == -1) {
            // Counts this node plus both subtrees; for example, left 3 and right 2 give 4 + 2 = 6.
            int leftSize = this.left.size() + 1;
            int rightSize = this.right.size();
            size = rightSize + leftSize;
            this.cachedSize = size;
        }
        return size;
    }

}
