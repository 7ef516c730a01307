/*
 * A TreeNode whose only content is the wrapped element, returned as its single child in a new
 * array per call; encode, decode and getDescriptor all throw IllegalStateException.
 */
package unnamed;

public final class DelegatingTreeNode implements TreeNode {
    public final TreeElement delegate;

    public DelegatingTreeNode(TreeElement delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void encode(SerialEncoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final TreeElement[] children() {
        return new TreeElement[]{this.delegate};
    }

    @Override
    public final Object decode(InputReader decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Descriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }
}
