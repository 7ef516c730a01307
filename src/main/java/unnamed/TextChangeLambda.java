package unnamed;

/**
 * The number field's change (ColorPalettes.NumberBadge, kind 5): keeps the digits typed as the
 * field's text and hands their number to onNumberChange when they make one.
 */
public final class TextChangeLambda implements Callback1 {
    private final Callback1 onNumberChange;
    private final MutableState text;

    public TextChangeLambda(Callback1 onNumberChange, MutableState text, byte kind) {
        this.onNumberChange = onNumberChange;
        this.text = text;
    }

    @Override
    public Object invoke(Object value) {
        String digits = ((String) value).replaceAll("[^0-9]", "");
        text.setValue(digits);
        Integer number = kotlin.text.StringsKt.toIntOrNull(digits);
        if (number != null) {
            onNumberChange.invoke(number);
        }
        return kotlin.Unit.INSTANCE;
    }
}
