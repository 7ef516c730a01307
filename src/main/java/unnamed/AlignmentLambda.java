package unnamed;

import kotlin.jvm.functions.Function2;

/** The alignment of spaced arrangements (kind 23: centred): the offset of a span of size within the space. */
public final class AlignmentLambda implements Function2 {
    public final byte kind;

    public AlignmentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object size, Object layoutDirection) {
        return Integer.valueOf(Math.round(((Number) size).intValue() / 2.0F));
    }
}
