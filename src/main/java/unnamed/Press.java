package unnamed;

/** The graphics layer of the row being dragged: it follows the drag by the offset dragged so far. */
public final class Press implements Callback1 {
    private final ProgressView dragOffset;
    public final byte kind;

    public Press(ProgressView dragOffset, byte kind) {
        this.dragOffset = dragOffset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        ((LayerScope) layer).setTranslationY(dragOffset.getFloatValue());
        return kotlin.Unit.INSTANCE;
    }
}
