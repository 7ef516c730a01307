package unnamed;

/** The draw block of the "no colour" swatch's marker (ItemListContent, kind 5); the node tree draws nothing. */
public final class CanvasDrawBlock implements Callback1 {
    public final byte kind;

    public CanvasDrawBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
