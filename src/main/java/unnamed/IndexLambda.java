package unnamed;

/** A palette row's click (ColorPalettes.drawPaletteList, kind 1): opens the edit dialog on its index. */
public final class IndexLambda implements Producer {
    private final int index;
    private final MutableState editingIndex;

    public IndexLambda(int index, MutableState editingIndex, byte kind) {
        this.index = index;
        this.editingIndex = editingIndex;
    }

    @Override
    public Object invoke() {
        editingIndex.setValue(index);
        return kotlin.Unit.INSTANCE;
    }
}
