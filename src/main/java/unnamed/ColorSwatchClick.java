package unnamed;

/** A colour swatch's click: hands the swatch's colour value to the grid's callback. */
public final class ColorSwatchClick implements Producer {
    private final Callback1 onSelect;
    private final int value;
    public final byte kind;

    public ColorSwatchClick(Callback1 onSelect, int value, byte kind) {
        this.onSelect = onSelect;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
