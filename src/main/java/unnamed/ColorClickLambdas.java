package unnamed;

/** A preset cell's click (kind 1): hands its colour to the row's onSelect. */
public final class ColorClickLambdas implements Producer {
    private final Callback1 onSelect;
    private final long color;

    public ColorClickLambdas(Callback1 onSelect, long color, byte kind) {
        this.onSelect = onSelect;
        this.color = color;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(new ComposeColor(color));
        return kotlin.Unit.INSTANCE;
    }
}
