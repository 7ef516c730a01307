package unnamed;

/**
 * Puts each value a source publishes into a state: kind 2 into second, counting the values in
 * first; kind 3 into first, keeping the value it replaces in second.
 */
public final class StateSink implements Callback1 {
    private final Object first;
    private final Object second;
    private final byte kind;

    public StateSink(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 2) {
            IndexHolder count = (IndexHolder) first;
            ((StateHolder2) second).setValue(value);
            count.set(count.get() + 1);
        } else {
            StateHolder2 current = (StateHolder2) first;
            ((StateHolder2) second).setValue(current.getValue());
            current.setValue(value);
        }
        return UnitResult.INSTANCE;
    }
}
