package unnamed;

/** The key of a pair in a list: its first element. */
public final class PairKeyLambda implements Callback1 {
    private final byte kind;

    public PairKeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pair) {
        return ((Pair2) pair).first;
    }
}
