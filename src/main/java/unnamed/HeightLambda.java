package unnamed;

/** A palette row's size callback (ColorPalettes.drawPaletteList, kind 5): keeps the row height (an IntSize's low 32 bits) for dragging. */
public final class HeightLambda implements Callback1 {
    private final x15 itemHeight;

    public HeightLambda(x15 itemHeight, byte kind) {
        this.itemHeight = itemHeight;
    }

    @Override
    public Object invoke(Object size) {
        itemHeight.i((int) ((Long) size).longValue());
        return kotlin.Unit.INSTANCE;
    }
}
