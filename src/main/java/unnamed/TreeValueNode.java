package unnamed;

/** The red node an insert into the empty leaf makes (TextSegmenter2.insert); see RedNode. */
public final class TreeValueNode extends RedNode {
    public TreeValueNode(Object key, Object value, ImmutableTreeNode left, ImmutableTreeNode right) {
        super(key, value, left, right);
    }
}
