package unnamed;

/** Stand-in: one of the app's renamed lambda classes; kind 20 is a close handler that closes the channel it holds with the same cause. */
public final class b0 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object a;
    public final byte kind;

    public b0(Object target, byte kind) {
        this.a = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        if (kind == 20) {
            ((hg0) a).close((Throwable) cause);
        }
        return kotlin.Unit.INSTANCE;
    }
}
