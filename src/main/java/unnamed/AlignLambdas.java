package unnamed;

import kotlin.jvm.functions.Function2;

/** The alignment of a spaced arrangement (kind 23): the children start at offset 0. */
public final class AlignLambdas implements Function2 {
    public AlignLambdas(byte kind) {
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
