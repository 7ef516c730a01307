package unnamed;

/** A callback with nothing to do (the volume slider's end of a drag). */
public final class DefaultLambda implements Producer {
    public final byte kind;

    public DefaultLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
