package unnamed;

/** The colour dialog's default onIndexChange (kind 10): ignores the index. */
public final class DefaultLambdas implements Callback1 {
    public DefaultLambdas(byte kind) {
    }

    @Override
    public Object invoke(Object index) {
        return kotlin.Unit.INSTANCE;
    }
}
