package unnamed;

import java.util.Comparator;

/**
 * A node of a persistent left-leaning red-black tree: a {@link RedBlackNode} or the empty black leaf
 * ({@link TextSegmenter2}). Every change returns a new node; the old tree stays as it was.
 */
public interface ImmutableTreeNode {
    Object getKey();

    Object getValue();

    boolean isEmpty();

    boolean isRed();

    int size();

    ImmutableTreeNode blacken();

    /** A copy with color (1 red, 2 black) and, where not null, the given children. */
    ImmutableTreeNode create(int color, RedBlackNode left, RedBlackNode right);

    ImmutableTreeNode insert(Object key, Object value, Comparator comparator);

    ImmutableTreeNode remove(Object key, Comparator comparator);

    ImmutableTreeNode removeMin();

    /** The right child; the empty leaf is its own. */
    default ImmutableTreeNode getRight() {
        return this;
    }

    /** The node with the least key; the empty leaf is its own. */
    default ImmutableTreeNode getMin() {
        return this;
    }

    /** The node with the greatest key; the empty leaf is its own. */
    default ImmutableTreeNode getMax() {
        return this;
    }

    default ImmutableTreeNode redden() {
        return this;
    }

    default ImmutableTreeNode get() {
        return this;
    }
}
