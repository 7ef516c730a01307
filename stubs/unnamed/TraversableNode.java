// Stand-in: Compose UI's TraversableNode: visited by a traversal with a key, it tells whether to go on.
package unnamed;

public interface TraversableNode {
    Object apply(Object key);

    /** The same visit under the name MultiAction calls, with an int key. */
    default Object visit(int key) {
        return apply(key);
    }
}
