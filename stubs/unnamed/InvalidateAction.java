package unnamed;

/** Stand-in for a vector painter's invalidation lambda (renamed), kind 20: the painter draws again. */
public final class InvalidateAction implements Producer {
    public final MirroredPainter painter;
    public final byte kind;

    public InvalidateAction(MirroredPainter painter, byte kind) {
        this.painter = painter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        painter.invalidator.setValue(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
