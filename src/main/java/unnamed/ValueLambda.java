package unnamed;

/** The app's merged text-field done actions; kind 4 hands the field's text to the callback once the field is not flagged as wrong. */
public final class ValueLambda implements Callback1 {
    public final Callback1 onDone;
    public final StateHolder2 text;
    public final StateHolder2 wrong;
    public final byte kind;

    public ValueLambda(Callback1 onDone, StateHolder2 text, StateHolder2 wrong, byte kind) {
        this.onDone = onDone;
        this.text = text;
        this.wrong = wrong;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object actionScope) {
        if (!Boolean.TRUE.equals(wrong.getValue())) {
            onDone.invoke(text.getValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
