package unnamed;

/** Part of the Compose UI stand-in: a draw block that draws only the content (kind 7: a border too thin to show). */
public final class PlainDrawLambda implements Callback1 {
    public final byte kind;

    public PlainDrawLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
