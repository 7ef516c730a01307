package unnamed;

/** The AndroidView callbacks the reader's views need no work in (update, release): they do nothing. */
public final class ConstantLambda implements Callback1 {
    public final byte kind;

    public ConstantLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        return kotlin.Unit.INSTANCE;
    }
}
