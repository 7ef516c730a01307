package unnamed;

/**
 * Only exposes its delegate as its single child. Reading, writing and descriptor all throw
 * IllegalStateException.
 */
public final class DelegatingTreeNode implements TreeNode {
    public final Node delegate;

    public DelegatingTreeNode(Node delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void write(Encoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Node[] children() {
        return new Node[]{this.delegate};
    }

    @Override
    public final Object read(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Descriptor descriptor() {
        throw new IllegalStateException("unsupported");
    }
}
