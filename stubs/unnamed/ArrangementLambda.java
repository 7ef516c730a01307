package unnamed;

/** Stand-in: the alignment function of Arrangement.spacedBy (kind 23: the column's, which places the children at the top, offset 0). */
public final class ArrangementLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    public ArrangementLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
