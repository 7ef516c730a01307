package unnamed;

/** A text field's change (kind 0): keeps the new text and clears the field's wrong flag. */
public final class FieldValueLambda implements Callback1 {
    public final StateHolder2 text;
    public final StateHolder2 wrong;
    public final byte kind;

    public FieldValueLambda(StateHolder2 text, StateHolder2 wrong, byte kind) {
        this.text = text;
        this.wrong = wrong;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        text.setValue(value);
        wrong.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
