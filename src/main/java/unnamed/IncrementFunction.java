package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 10: the next number of a counting sequence. */
public final class IncrementFunction implements Function1<Object, Object> {
    public final byte kind;

    public IncrementFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object number) {
        return (Integer) number + 1;
    }
}
