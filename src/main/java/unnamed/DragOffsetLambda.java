package unnamed;

/** A palette row's offset (ColorPalettes.drawPaletteList, kind 1): the dragged row moves down by the drag offset (an IntOffset, y in the low 32 bits); the others stay. */
public final class DragOffsetLambda implements Callback1 {
    private final boolean dragged;
    private final v15 offset;

    public DragOffsetLambda(boolean dragged, v15 offset, byte kind) {
        this.dragged = dragged;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object density) {
        int y = dragged ? Math.round(offset.getFloatValue()) : 0;
        return (long) y & 0xFFFFFFFFL;
    }
}
