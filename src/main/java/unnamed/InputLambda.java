package unnamed;

/** The app's merged input done actions; kind 4 hands the field's text to the callback. */
public final class InputLambda implements Callback1 {
    public final Callback1 onDone;
    public final StateHolder2 text;
    public final byte kind;

    public InputLambda(Callback1 onDone, StateHolder2 text, byte kind) {
        this.onDone = onDone;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object actionScope) {
        return onDone.invoke(text.getValue());
    }
}
