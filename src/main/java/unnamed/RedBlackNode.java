/*
 * Node of a left-leaning red-black tree whose insert and remove copy only the nodes on the search
 * path, through replace and copyWith, and share every untouched subtree. Each changed level is
 * repaired with balance() on the way back up. Color is encoded by node class, chosen in copyWith.
 * rotateRight, flipColors and moveRedLeft do the local restructuring that remove, removeMin and
 * balance combine.
 */
package unnamed;

import java.util.Comparator;

/**
 * Node of a persistent left-leaning red-black tree. Color 1 builds a {@link RedNode}, any other
 * color a {@link CachedSizeNode}.
 */
public abstract class RedBlackNode implements ImmutableTreeNode {
    public final Object key;
    public final Object value;
    public ImmutableTreeNode left;
    public final ImmutableTreeNode right;

    public RedBlackNode(Object key1, Object value1, ImmutableTreeNode left1, ImmutableTreeNode right1) {
        TextSegmenter2 capturedLeaf = TextSegmenter2.EMPTY;
        key = key1;
        value = value1;
        // Null children become the shared EMPTY leaf, so later code can call isEmpty and isRed on
        // any child without null checks.
        left = left1 == null ? capturedLeaf : left1;
        right = right1 == null ? capturedLeaf : right1;
    }

    @Override
    public final ImmutableTreeNode blacken() {
        // Returns the left child; moveRedLeft, removeMin and remove call it on a child to test
        // that child's left grandchild.
        return left;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final ImmutableTreeNode getRight() {
        return right;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final ImmutableTreeNode getMin() {
        ImmutableTreeNode minNode;
        if (left.isEmpty()) {
            minNode = this;
        } else {
            minNode = left.getMin();
        }

        return minNode;
    }

    @Override
    public final ImmutableTreeNode getMax() {
        if (right.isEmpty()) {
            return this;
        }
        return right.getMax();
    }

    @Override
    public final ImmutableTreeNode remove(Object key1, Comparator comparator) {
        RedBlackNode modificationPlan = this;
        if (comparator.compare(key1, key) < 0) {
            RedBlackNode sibling = this;
            // Before going left, a black left child whose own left child is also black gets a red
            // link borrowed through moveRedLeft, so the recursive remove does not start at a
            // 2-node.
            if (!left.isEmpty() && !left.isRed() && !(((RedBlackNode) left).left).isRed()) {
                sibling = moveRedLeft();
            }
            return sibling.replace(null, null, sibling.left.remove(key1, comparator), null).balance();
        } else {
            if (left.isRed()) {
                modificationPlan = rotateRight();
            }
            ImmutableTreeNode backupBranch = modificationPlan.right;
            RedBlackNode strategy;
            // Mirror of moveRedLeft for the right side: flip colors, and if the left child's left
            // child is red, rotate right and flip back.
            if (!backupBranch.isEmpty() && !backupBranch.isRed() && !((RedBlackNode) backupBranch).left.isRed()) {
                strategy = modificationPlan.flipColors();
                ImmutableTreeNode nestedSiblingNode = strategy.left;
                if (nestedSiblingNode.blacken().isRed()) {
                    strategy = strategy.rotateRight().flipColors();
                }
            } else {
                strategy = modificationPlan;
            }
            ImmutableTreeNode currentHolder = strategy.right;

            RedBlackNode executionPlan;
            // On a match with a right subtree, the node takes the key and value of the right
            // subtree's minimum, which removeMin then drops; with no right subtree the whole node
            // becomes EMPTY.
            if (comparator.compare(key1, strategy.key) == 0) {
                if (currentHolder.isEmpty()) {
                    return TextSegmenter2.EMPTY;
                }
                ImmutableTreeNode newDefaultGroupingStrategy = currentHolder.getMin();
                executionPlan = strategy.replace(newDefaultGroupingStrategy.getKey(), newDefaultGroupingStrategy.getValue(), null, ((RedBlackNode) currentHolder).removeMin());
            } else {
                executionPlan = strategy;
            }

            return executionPlan.replace(null, null, null, executionPlan.right.remove(key1, comparator)).balance();
        }
    }

    @Override
    public final ImmutableTreeNode insert(Object key1, Object value1, Comparator comparator) {
        RedBlackNode sibling;
        RedBlackNode insertionPlan;
        int compareResult = comparator.compare(key1, key);
        if (compareResult < 0) {
            insertionPlan = replace(null, null, left.insert(key1, value1, comparator), null);
        } else {
            // An equal key yields a copy of this node with the new value; nodes off the search
            // path are reused unchanged.
            if (compareResult == 0) {
                sibling = replace(key1, value1, null, null);
            } else {
                sibling = replace(null, null, null, right.insert(key1, value1, comparator));
            }
            insertionPlan = sibling;
        }
        return insertionPlan.balance();
    }

    public final ImmutableTreeNode removeMin() {
        RedBlackNode cleanupPlan;
        if (left.isEmpty()) {
            return TextSegmenter2.EMPTY;
        } else {
            cleanupPlan = this;
            // A black left child with a black left grandchild is first given a red link, so the
            // minimum is not removed from a 2-node.
            if (!left.isRed() && !left.blacken().isRed()) {
                cleanupPlan = moveRedLeft();
            }

            return cleanupPlan.replace(null, null, ((RedBlackNode) cleanupPlan.left).removeMin(), null).balance();
        }
    }

    /**
     * Flips colors; then, if the right child's left grandchild is red, it rotates that child right
     * and this node left (built with copyWith and create) and flips again, moving one red link
     * into the left subtree.
     */
    public final RedBlackNode moveRedLeft() {
        RedBlackNode sibling = flipColors();
        ImmutableTreeNode newRight = sibling.right;
        boolean isRed = newRight.blacken().isRed();
        if (isRed) {
            sibling = sibling.replace(null, null, null, ((RedBlackNode) newRight).rotateRight());
            newRight = sibling.right;
            RedBlackNode newLeft = sibling.copyWith(1, null, ((RedBlackNode) newRight).left);
            sibling = ((RedBlackNode) newRight.create(sibling.nodeColor(), newLeft, null)).flipColors();
        }

        return sibling;
    }

    public final RedBlackNode rotateRight() {
        // The left child becomes the subtree root with this node's color, and this node, with
        // color 1, becomes its right child holding the former left child's right subtree.
        RedBlackNode newRight = copyWith(1, ((RedBlackNode) left).right, null);
        return (RedBlackNode) left.create(nodeColor(), null, newRight);
    }

    public final RedBlackNode flipColors() {
        ImmutableTreeNode newLeft = left;
        // The children and this node each get color 2 when they report red and color 1 otherwise.
        newLeft = newLeft.create(newLeft.isRed() ? 2 : 1, null, null);
        ImmutableTreeNode newRight = right;
        newRight = newRight.create(newRight.isRed() ? 2 : 1, null, null);
        return copyWith(isRed() ? 2 : 1, newLeft, newRight);
    }

    @Override
    public final ImmutableTreeNode create(int i, RedBlackNode left, RedBlackNode right) {
        return copyWith(i, left, right);
    }

    public final RedBlackNode copyWith(int color, ImmutableTreeNode newLeft, ImmutableTreeNode newRight) {
        // Null arguments keep the current children; key and value are always carried over, and
        // color 1 yields RedNode, any other color CachedSizeNode.
        ImmutableTreeNode finalLeft = newLeft == null ? this.left : newLeft;
        ImmutableTreeNode finalRight = newRight == null ? this.right : newRight;
        Object newKey = this.key;
        Object newValue = this.value;

        RedBlackNode newNode;
        if (color == 1) {
            newNode = new RedNode(newKey, newValue, finalLeft, finalRight);
        } else {
            newNode = new CachedSizeNode(newKey, newValue, finalLeft, finalRight);
        }

        return newNode;
    }

    public RedBlackNode replace(Object key1, Object value1, ImmutableTreeNode left1, ImmutableTreeNode right1) {
        // A null argument means keep the current field, so replace cannot set a child to null; the
        // copy is always a CachedSizeNode, whatever this node's class.
        Object finalKey = key1 == null ? key : key1;
        Object finalValue = value1 == null ? value : value1;
        ImmutableTreeNode finalLeft = left1 == null ? left : left1;
        ImmutableTreeNode finalRight = right1 == null ? right : right1;
        return new CachedSizeNode(finalKey, finalValue, finalLeft, finalRight);
    }

    public int nodeColor() {
        return 2;
    }

    public void setLeft(RedBlackNode left) {
        this.left = left;
    }

    public final RedBlackNode balance() {
        RedBlackNode tinyAmendment = this;
        RedBlackNode flippedNode;
        // Order matters: a right-leaning red is rotated left first, which can leave two reds in a
        // row on the left; the right rotation fixes that and leaves both children red; the final
        // flip splits them.
        if (right.isRed() && !left.isRed()) {
            RedBlackNode backupStash = copyWith(1, null, ((RedBlackNode) right).left);
            tinyAmendment = (RedBlackNode) right.create(nodeColor(), backupStash, null);
        }
        if (tinyAmendment.left.isRed() && ((RedBlackNode) tinyAmendment.left).left.isRed()) {
            flippedNode = tinyAmendment.rotateRight();
        } else {
            flippedNode = tinyAmendment;
        }

        if (flippedNode.left.isRed() && flippedNode.right.isRed()) {
            flippedNode = flippedNode.flipColors();
        }

        return flippedNode;
    }
}
