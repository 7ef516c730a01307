package unnamed;

/** A palette row's drag cancel (ColorPalettes.drawPaletteList, kind 2): no row is dragged and the offset goes back to 0. */
public final class DragCancelLambda implements Producer {
    private final MutableState draggedIndex;
    private final v15 offset;

    public DragCancelLambda(MutableState draggedIndex, v15 offset, byte kind) {
        this.draggedIndex = draggedIndex;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        draggedIndex.setValue(null);
        offset.setFloatValue(0f);
        return kotlin.Unit.INSTANCE;
    }
}
