package unnamed;

/** A colour swatch's click (ColorPalettes.ColorPickerSection, kind 3): hands its colour to the picker's callback. */
public final class ColorPickerLambda implements Producer {
    private final Callback1 onColor;
    private final int color;

    public ColorPickerLambda(Callback1 onColor, int color, byte kind) {
        this.onColor = onColor;
        this.color = color;
    }

    @Override
    public Object invoke() {
        onColor.invoke(color);
        return kotlin.Unit.INSTANCE;
    }
}
